/*
 * Splits a region into a grid: a() and b() divide the whole size by the column and row counts, and
 * c() multiplies the counts. For example, 300 by 100 with 3 columns and 1 row gives 100 by 100
 * tiles and a count of 3.
 */
package org.andengine.opengl.c.c;

import org.andengine.opengl.c.a.a.a_2;

// TiledTextureRegion: a rectangle of a texture atlas holding columns x rows tiles.
public class f extends d implements c {

    private final int c, e;

    public f(final a_2 pTextureAtlas, final float pX, final float pY, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
        super(pTextureAtlas, pX, pY, pWidth, pHeight);
        this.c = pTileColumns;
        this.e = pTileRows;
    }

    @Override
    public float a() {
        return super.a() / this.c;
    }

    @Override
    public float b() {
        return super.b() / this.e;
    }

    @Override
    public int c() {
        return this.c * this.e;
    }
}
