package it.garromex.base.support;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import app.GameApplication;

import g0.l_2;
import g0.m_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class ShareFileProvider extends m_2 {
    public static final int DEFAULT_FLAGS = 0;
    
    public static Uri saveBitmapAndGetUri(String fileName, Bitmap bmp) throws IOException {
    	// Files go under cacheDir/shared. The mkdirs result is ignored, and an existing directory
    	// is fine.
    	File shareDir = new File(GameApplication.instance.getCacheDir(), "shared");
		shareDir.mkdirs();
		File file = new File(shareDir, fileName);
        // An existing file with the same name is overwritten. The file is also marked for deletion
        // when the VM exits.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        
        // The authority is the package name plus ".ShareFileProvider".
        l_2 strategy = m_2.b(GameApplication.instance, GameApplication.instance.getPackageName() +
        		".ShareFileProvider", 0);
		String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        
        // Find the most-specific root that contains the path
        Map.Entry mostSpecific = null;
        for (Map.Entry root : (Set<Map.Entry>) strategy.b.entrySet()) {
            final String rootPath = ((File) root.getValue()).getPath();
            // The longest matching root path wins. With roots /c and /c/shared, the path
            // /c/shared/a.png picks /c/shared.
            if (path.startsWith(rootPath) && (mostSpecific == null ||
            		rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                mostSpecific = root;
            }
        }
        if (mostSpecific == null)
        	throw new IllegalArgumentException("Failed to find configured root that contains " + path);

        // Start at first char of path under root
        final String rootPath = ((File) mostSpecific.getValue()).getPath();
        String subPath;
        // The separator is skipped unless the root already ends with "/". Root /c with path
        // /c/shared/a.png gives shared/a.png.
        if (rootPath.endsWith("/"))
        	subPath = path.substring(rootPath.length());
        else
        	subPath = path.substring(rootPath.length() + 1);

        // Encode the tag
        subPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(subPath, "/");

        // Build URI
        Uri.Builder uriBuilder = new Uri.Builder();
        // The encoded path is the root's key, then "/", then the sub-path with "/" kept. "my
        // file.png" becomes "my%20file.png".
        uriBuilder.scheme(ContentResolver.SCHEME_CONTENT);
        uriBuilder.authority(strategy.a);
        uriBuilder.encodedPath(subPath);
        
        return uriBuilder.build();
    }
    
}
