/*
 * Concrete subclass that adds nothing, inheriting all behavior from LiveWallpaperBase.
 */
package com.br.quanotra.template;

import com.br.quanotra.LiveWallpaperBase;

public class LWService extends LiveWallpaperBase  {
}
