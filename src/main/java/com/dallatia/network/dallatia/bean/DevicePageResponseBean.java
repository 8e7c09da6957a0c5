/*
 * Gson builds a three-level tree from the reply: main holds Main menus, each Main holds Sub
 * groups, and each Sub holds Pages. Every level's toString embeds its children through
 * List.toString, so one call on the root prints the whole tree as a single string. Any list left
 * null by a missing key prints as "null".
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The settings pages a new-API device offers (/API/Login/DevicePage/Get): its menus, their groups
 * and pages. toString lists every title and page key, which callers search for a page.
 */
public class DevicePageResponseBean {
    /**
     * Null when the reply has no "main" key, and an empty list when the device offers no menus.
     */
    @SerializedName("main")
    private List<Main> main;

    public List<Main> getMain() {
        return main;
    }

    public void setMain(List<Main> main) {
        this.main = main;
    }

    @Override
    public String toString() {
        // With one menu "Channel" holding one group "Live" with one page "preview", this returns
        // DevicePageResponseBean{main=[Main{title=Channel, sub=[Sub{title=Live,
        // pages=[Pages{title=Live, page=preview}]}]}]}.
        return "DevicePageResponseBean{main=" + main + "}";
    }

    /**
     * One menu of the settings ("Channel", "Record", ...).
     */
    public static class Main {
        @SerializedName("title")
        private String title;
        @SerializedName("sub")
        private List<Sub> sub;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Sub> getSub() {
            return sub;
        }

        public void setSub(List<Sub> sub) {
            this.sub = sub;
        }

        @Override
        public String toString() {
            return "Main{" + "title=" + title + ", sub=" + sub + "}";
        }
    }

    /**
     * A group of pages under a menu.
     */
    public static class Sub {
        @SerializedName("title")
        private String title;
        @SerializedName("pages")
        private List<Pages> pages;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Null when the reply omits "pages", so callers walking the tree must check each level
         * before iterating.
         */
        public List<Pages> getPages() {
            return pages;
        }

        public void setPages(List<Pages> pages) {
            this.pages = pages;
        }

        @Override
        public String toString() {
            return "Sub{" + "title=" + title + ", pages=" + pages + "}";
        }
    }

    /**
     * One settings page: its title and the page key the menu opens it by.
     */
    public static class Pages {
        @SerializedName("title")
        private String title;
        @SerializedName("page")
        private String page;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A search over the root's toString finds this key as the text after "page=" in its Pages
         * entry.
         */
        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "Pages{" + "title=" + title + ", page=" + page + "}";
        }
    }
}
