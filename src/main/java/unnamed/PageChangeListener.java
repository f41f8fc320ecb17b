/*
 * Page change listener whose page-selected callback does nothing.
 */
package unnamed;

public final class PageChangeListener extends SimplePageChangeListener {
    public void onPageSelected(int i) {

    }
}
