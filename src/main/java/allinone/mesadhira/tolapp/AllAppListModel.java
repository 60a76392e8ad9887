package allinone.mesadhira.tolapp;

/**
 * One site shortcut of the AllApp grid: its name, web address and icon drawable.
 */
public class AllAppListModel {

    private String appname;
    private String url;
    private int appicon;

    public AllAppListModel(String appname, String url, int appicon) {
        this.appname = appname;
        this.url = url;
        this.appicon = appicon;
    }

    public String getAppname() {
        return appname;
    }

    public String getUrl() {
        return url;
    }

    public int getAppicon() {
        return appicon;
    }
}
