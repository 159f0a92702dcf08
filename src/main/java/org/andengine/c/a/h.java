/*
 * Steps one inner modifier again and again, counting each finished round in c and rewinding the
 * inner one so it can run again; one step's time can span several rounds.
 */
package org.andengine.c.a;

// LoopEntityModifier: repeats a modifier a number of times, or for ever with -1.
public class h implements f {
    private final f a;
    private final int b;
    // rounds done
    private int c;

    public h(f pModifier, int pLoopCount) {
        a = pModifier;
        b = pLoopCount;
    }

    public float a(float pSecondsElapsed, org.andengine.c.d pEntity) {
        float t = pSecondsElapsed, u = 1;
        // Stops when time runs out, the count is reached, or a step consumed nothing; with a 1
        // second inner modifier and count 3, a 2.5 second step finishes two rounds and leaves the
        // third half done.
        while (t > 0 && u > 0 && !a()) {
            t -= u = a.a(t, pEntity);
            if (a.a()) {
                c++;
                a.b();
            }
        }
        return pSecondsElapsed - t;
    }

    public boolean a() {
        // A count of 0 is finished at once; any negative count never finishes.
        return b >= 0 && c >= b;
    }

    public void b() {
        c = 0;
        a.b();
    }
}
