/*
 * Shared constants: mod identity, the config GUI factory class name, the trim atlas path and its
 * grid layout, and the folder for item trim sprites.
 */
package lorlanor.legacyarmortrims;

public final class Reference {

    public static final String MODID = "legacyarmortrims";
    public static final String NAME = "Legacy Armor Trims";
    public static final String VERSION = "1.0.2";
    public static final String GUI_FACTORY = "lorlanor.legacyarmortrims.config.TrimGuiFactory";

    public static final String ATLAS_PATH = "textures/models/armor/trim_atlas.png";

    /**
     * The atlas grid is 14 columns by 36 rows, which gives 504 cells of 64 by 32 pixels each.
     */
    public static final int ATLAS_COLUMNS = 14;
    public static final int ATLAS_ROWS = 36;
    public static final int CELL_WIDTH = 64;
    public static final int CELL_HEIGHT = 32;

    public static final String ITEM_TRIM_FOLDER = "items/trims/";

    private Reference() {
    }
}
