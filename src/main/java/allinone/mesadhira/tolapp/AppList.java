package allinone.mesadhira.tolapp;

/**
 * One listed app on the home screen: its name, icon drawable, package name and web address.
 */
public class AppList {

    private String appname;
    private int appicon;
    private String packagename;
    private String url;

    public AppList(String appname, int appicon, String packagename, String url) {
        this.appname = appname;
        this.appicon = appicon;
        this.packagename = packagename;
        this.url = url;
    }

    public String getAppname() {
        return appname;
    }

    public int getAppicon() {
        return appicon;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getUrl() {
        return url;
    }
}
