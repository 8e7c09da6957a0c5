/*
 * Callback contract with no state. Tags are plain strings with no constants here, so a misspelled
 * tag is not caught at compile time.
 */
package callback;

/**
 * The host of the main pages (MainActivity): pages ask it to switch to the page of a tag
 * ("Live", "local_setting", "remote_setting", "server_list", "file", "help", "about",
 * "Notifications", "edit_group"), with an optional argument for the new page.
 */
public interface FragmentCallback {
    void changeFragmentCallback(String tag, Object arg);

    void openDrawer(boolean openableDrawer);
}
