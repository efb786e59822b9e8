/*
 * Static helpers that add two or three ints to the value of zzjl.zzA applied to the first
 * argument.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjl;

public abstract class TagSizeComputer {

    public static int computeTaggedSum3(int a, int b, int c) {
        int z = zzjl.zzA(a);
        // Plain int addition is used, so a sum that is too large wraps around without error.
        return z + b + c;
    }

    public static int computeTaggedSum4(int a, int b, int c, int d) {
        int z = zzjl.zzA(a);
        return z + b + c + d;
    }
}
