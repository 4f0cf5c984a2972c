package ir.prirero.team.crm;

/**
 * The activity select_filepicker (the file picker and uploader) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class select_filepicker extends android.app.Activity {
    public static String _upload_path = "";
    public static String _file_type = "";
    public static boolean _is_uploded;
    public static String _uploaded_url = "";
    public static Class<?> getObject() {
        return select_filepicker.class;
    }
}
