/*
 * Holds the five text fields of one house ad. They are set once in the constructor and only read
 * through getters. With no setters, an instance never changes after it is built.
 */
package com.obravia.libs.ads.houseads.bean;

/** One house ad: an app or a link of the app's makers, with its icon. */
public class RalbeVanBean {
    private String bean_title;
    private String bean_content;
    private String package_name;
    private String bean_link;
    private String bean_icon;

    /**
     * All five parameters are Strings. Swapped arguments still compile, so callers must keep this
     * order: title, content, package name, link, icon.
     */
    public RalbeVanBean(String title, String content, String packageName, String link, String icon) {
        this.bean_title = title;
        this.bean_content = content;
        this.package_name = packageName;
        this.bean_link = link;
        this.bean_icon = icon;
    }

    public String getBean_title() {
        return bean_title;
    }

    public String getBean_content() {
        return bean_content;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getBean_link() {
        return bean_link;
    }

    public String getBean_icon() {
        return bean_icon;
    }
}
