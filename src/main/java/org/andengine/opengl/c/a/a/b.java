/*
 * Builds texture regions sized from an image's pixel bounds, read from the app's assets under one
 * shared base path. The one-argument a sets that base path, and every later read puts it in front
 * of the asset name, so it must be set before the region builders run. Both builders call the
 * private reader and pass its width and height to the plain or tiled region constructor along with
 * the atlas and position.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.c.c.d;
import org.andengine.opengl.c.c.f;

// BitmapTextureAtlasTextureRegionFactory: regions sized as their images in the assets.
public class b {

    private static String a = "";

    public static void a(final String pAssetBasePath) {
        a = pAssetBasePath;
    }

    public static d a(final a_2 pTextureAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
        final BitmapFactory.Options options = a(pContext, pAssetPath);
        return new d(pTextureAtlas, pX, pY, options.outWidth, options.outHeight);
    }

    public static f a(final a_2 pTextureAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
        final BitmapFactory.Options options = a(pContext, pAssetPath);
        return new f(pTextureAtlas, pX, pY, options.outWidth, options.outHeight, pTileColumns, pTileRows);
    }

    // Reads the image's bounds only.
    private static BitmapFactory.Options a(final Context pContext, final String pAssetPath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With bounds-only decoding no pixels are loaded; decodeStream fills outWidth and
        // outHeight, so its return value is not used.
        options.inJustDecodeBounds = true;
        try {
            final InputStream in = pContext.getAssets().open(a + pAssetPath);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (final IOException e) {
            // A missing or unreadable asset becomes an unchecked error naming the full joined
            // path, for example base gfx/ and none.png give gfx/none.png.
            throw new IllegalArgumentException("Missing asset: " + a + pAssetPath, e);
        }
        return options;
    }
}
