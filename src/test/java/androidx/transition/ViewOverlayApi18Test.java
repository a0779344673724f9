/*
 * Exercises ViewOverlayApi18 in three checks. The first is that zza_2 passes the object given to
 * the constructor on to a zzemh target, and fails with a ClassCastException when that object is a
 * zzanr. The second is that each zza call with a zzakh and a string returns a new iterator over
 * the string's characters. The third is that zza with byte arrays changes eight int fields of a
 * zzanr state, compared against fixed values.
 */
package androidx.transition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzakh;
import com.google.android.gms.internal.ads.zzanr;
import com.google.android.gms.internal.ads.zzemh;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class ViewOverlayApi18Test {

    @Test
    public void zza2HandsStoredPayloadOnAndFailsOnStateInstance() {
        zze payload = new zze();
        List<zze> received = new ArrayList<>();
        // A method reference serves as the target, so whatever zza_2 hands over ends up in
        // received.
        zzemh target = received::add;

        // The cast to Object makes the language pick the constructor overload that takes an
        // Object.
        new ViewOverlayApi18((Object) payload).zza_2(target);

        assertSame(payload, received.get(0));
        // Built from a zzanr, the same call throws instead of handing anything over.
        assertThrows(ClassCastException.class, () -> new ViewOverlayApi18(new zzanr()).zza_2(target));
    }

    @Test
    public void zzaBuildsNewIteratorOverSequenceOnEveryCall() {
        ViewOverlayApi18 overlay = new ViewOverlayApi18(new Object());
        zzakh context = new zzakh();

        Iterator first = overlay.zza(context, "ab");
        Iterator second = overlay.zza(context, "ab");

        // Distinct objects, so walking one iterator does not move the other.
        assertNotSame(first, second);
        List<Object> items = new ArrayList<>();
        first.forEachRemaining(items::add);
        // The characters of "ab" come back boxed, in order.
        assertArrayEquals(new Object[]{'a', 'b'}, items.toArray());
    }

    /** The values that the step gives today for this state; a read moved below its write changes them. */
    @Test
    public void mixingStepGivesKnownWordsTwiceFromSeed() throws Exception {
        zzanr state = new zzanr();
        // getFields returns fields in no set order, so sorting by name together with a fixed seed
        // gives the same starting state on every run.
        Random random = new Random(20261212);
        Field[] fields = zzanr.class.getFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        for (Field field : fields) {
            field.setInt(state, random.nextInt());
        }
        ViewOverlayApi18 overlay = new ViewOverlayApi18(state);

        // The first call gets nulls and the second gets empty arrays, on the same state, so the
        // second result builds on the first.
        overlay.zza((byte[]) null, null);
        int[] once = {state.zzF, state.zzL, state.zzbd, state.zzn, state.zzbV, state.zzK, state.zzaD, state.zzaw};
        overlay.zza(new byte[0], new byte[0]);
        int[] twice = {state.zzF, state.zzL, state.zzbd, state.zzn, state.zzbV, state.zzK, state.zzaD, state.zzaw};

        assertArrayEquals(new int[]{276610481, 974711257, 2019387746, 72674143, 1268872078, -2053637884,
                1364576743, 1698926975}, once);
        assertArrayEquals(new int[]{-49828696, 1430794980, 1867569981, -247665961, 1990450476, 1320438076,
                -543875426, 1539814079}, twice);
    }
}
