package allinone.mesadhira.tolapp;

/**
 * A listed app found not installed, shown in the horizontal row; a tap opens its web address.
 */
public class AppNotList {

    private String appname;
    private int appicon;
    private String packagename;
    private String url;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public int getAppicon() {
        return appicon;
    }

    public void setAppicon(int appicon) {
        this.appicon = appicon;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
