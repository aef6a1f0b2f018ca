package garvidor.companyapp.training.Component;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a file: the path it stands for where one can be found (getPath,
 * getPath2), else a copy of its content in the cache dir (getFile).
 */
public class FileUtils {

    /**
     * The file behind the Uri: a file:// Uri's own file, else its content copied into the cache
     * dir under its display name. Null when the content can't be read.
     */
    public static File getFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /** The storage path of a file:// Uri or of a content Uri with a data column; else null. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        return dataColumn(context, uri, null, null);
    }

    /**
     * The storage path of a document Uri (external storage, or a media document looked up in
     * MediaStore); other Uris as getPath. Null when none is known.
     */
    public static String getPath2(Context context, Uri uri) {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return getPath(context, uri);
        }
        String[] split = DocumentsContract.getDocumentId(uri).split(":");
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                    ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
        }
        if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
            Uri table;
            if ("image".equals(split[0])) {
                table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                table = MediaStore.Files.getContentUri("external");
            }
            return dataColumn(context, table, "_id=?", new String[]{split[1]});
        }
        return null;
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            // a provider without the data column
        }
        return null;
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    return new File(cursor.getString(index)).getName();
                }
            }
        } catch (RuntimeException e) {
            // a provider without a display name
        }
        String last = uri.getLastPathSegment();
        return last != null ? new File(last).getName() : "file";
    }
}
