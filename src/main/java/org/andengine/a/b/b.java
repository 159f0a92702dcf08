/*
 * Empty specialization of b_2 holding Music objects, adding no behavior.
 */
package org.andengine.a.b;

import org.andengine.a.b_2;
import org.andengine.audio.music.Music;

public class b extends b_2<Music> {

}
