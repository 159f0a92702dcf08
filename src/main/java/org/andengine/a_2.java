/*
 * Static helper: a(InputStream) drains the given stream one byte at a time and returns a
 * ByteArrayInputStream over the transformed bytes; public static boolean a starts false.
 */
package org.andengine;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public static boolean a = false;
    
    // Reads the whole stream and XOR-decodes every byte with 0x99
    public static InputStream a(final InputStream p) {
        List<Byte> bytes = new ArrayList<Byte>();
        byte[] result = null;
        try {
            int current;
            while ((current = p.read()) > -1) {
                bytes.add((byte) (current ^ 0x99));
            }
            // The length is known only once the stream ends, so the exact-size array is filled
            // afterward.
            result = new byte[bytes.size()];
            int i = 0;
            for (byte bt : bytes) {
                result[i++] = bt;
            }
        } catch (Exception e) {
        }
        return new ByteArrayInputStream(result);
    }
}
