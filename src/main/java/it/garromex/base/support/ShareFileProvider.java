/*
 * Writes a bitmap as a PNG into a "shared" folder in the app's cache and returns a content URI for
 * it. The URI comes from FileProvider under the authority made of the package name plus
 * ".ShareFileProvider", which must match the provider declared for the app.
 */
package it.garromex.base.support;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import app.GameApplication;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class ShareFileProvider extends FileProvider {
    public static final int DEFAULT_FLAGS = 0;
    
    public static Uri saveBitmapAndGetUri(String fileName, Bitmap bmp) throws IOException {
    	File shareDir = new File(GameApplication.instance.getCacheDir(), "shared");
		// The result of mkdirs is ignored; if the folder can't be made, opening the stream below
		// throws IOException.
		shareDir.mkdirs();
		File file = new File(shareDir, fileName);
        file.deleteOnExit();
        // The stream is closed even when compress throws. A file with the same name is
        // overwritten, and the quality value has no effect for lossless PNG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        

        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(GameApplication.instance,


                GameApplication.instance.getPackageName() + ".ShareFileProvider", file);


    }
    
}
