/*
 * One eagerly made instance owns one SelectionDao, so every caller of getSelectionDao shares the
 * same selection and id map.
 */
package unnamed;

/**
 * Holds the one SelectionDao of the process.
 */
public class SelectionProvider {
    public static final SelectionProvider instance = new SelectionProvider();
    public final SelectionDao selectionDao = new SelectionDao();

    public static SelectionProvider getInstance() {
        return instance;
    }

    public SelectionDao getSelectionDao() {
        return selectionDao;
    }
}
