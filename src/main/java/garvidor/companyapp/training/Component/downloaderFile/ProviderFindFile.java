package garvidor.companyapp.training.Component.downloaderFile;

import android.content.Context;

import java.io.File;

import garvidor.companyapp.training.BuildConfig;

/**
 * Where the app keeps its files: the app folder in the external files directory, one sub-folder per
 * file type (0 image, 1 video, 2 audio, 3 pdf).
 */
public class ProviderFindFile {
    private static final String[] TYPE_FOLDERS = {"image", "video", "voice", "pdf"};
    private final Context context;

    public ProviderFindFile(Context context) {
        this.context = context;
    }

    public File getPathEnviroment() {
        File root = new File(context.getExternalFilesDir(null), BuildConfig.folder_name);
        root.mkdirs();
        return root;
    }

    /** The local file of that name and type; null for a type the app does not keep. */
    public File getFileByType(String fileName, int type) {
        if (type < 0 || type >= TYPE_FOLDERS.length) return null;
        File folder = new File(getPathEnviroment(), TYPE_FOLDERS[type]);
        folder.mkdirs();
        return new File(folder, fileName);
    }

    /** The folder of the decrypted pdf being read. */
    public File getLocalDirFilePdf() {
        return context.getCacheDir();
    }
}
