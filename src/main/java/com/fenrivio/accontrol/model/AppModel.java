/*
 * Holds one app's name, thumbnail URL, package name and banner URL as mutable strings, with a
 * getter and setter for each. Nothing is validated, and the empty constructor leaves all four
 * null.
 */
package com.fenrivio.accontrol.model;

public class AppModel {
    private String Appname;
    private String thumbnailUrl;
    private String PackageName;
    private String bannerurl;
    public AppModel() {
    }

    /**
     * Arguments are taken in the order name, thumbnail, package, banner, so swapping the two URL
     * strings compiles silently.
     */
    public AppModel(String Appname, String thumbnailUrl, String PackageName ,String bannerurl) {
        this.Appname = Appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName = PackageName;
        this.bannerurl = bannerurl;
    }



    public String getAppname() {
        return Appname;
    }

    public void setAppname(String Appname) {
        this.Appname = Appname;
    }



    public String getBannerurl() {
        return bannerurl;
    }
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }




    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }



    public String getPackageName() { return PackageName; }
    public void setPackageName(String PackageName) { this.PackageName = PackageName;}

}
