/*
 * Resolves a content or file Uri to a path string. File Uris give their own path, while
 * external-storage and media documents are rebuilt or looked up. Anything else is queried for its
 * data column, falling back to its display name. The result is null when no row or neither column
 * is found.
 */
package omid.code.item.Tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

/**
 * Turns a picked file's Uri into a file path. PhotoUploader_Component reads the file extension
 * from it.
 */
public class RealPathUtil {

    public String getRealPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();

        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:rest; for example, "image:42" splits into "image"
            // and "42".
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // "primary:Music/a.mp3" -> /storage/emulated/0/Music/a.mp3
                    return Environment.getExternalStorageDirectory() + "/" + split[split.length - 1];
                case "com.android.providers.media.documents":
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // The media type picks the table; any other type is looked up in the Files
                    // table by the same _ID.
                    if ("image".equals(split[0]))
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    else if ("video".equals(split[0]))
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    else if ("audio".equals(split[0]))
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
        }
        // Document Uris from any other provider fall through to this direct query as well.
        return getDataColumn(context, uri, null, null);
    }

    /**
     * The provider's file path column. Providers that hide it still give the file's display name,
     * which carries the same extension.
     */
    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        // try-with-resources closes the cursor, and a null cursor leaves path null.
        try (Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0)
                    path = cursor.getString(data);
                // The display name is only a name such as "a.jpg", not a full path.
                int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (path == null && name >= 0)
                    path = cursor.getString(name);
            }
        }
        return path;
    }
}
