package random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class RandomSourceTest {
    private static final RandomSource DEFAULT = RandomSource.Default;

    private static void assertDrawsInRange(long from, long until) {
        for (int i = 0; i < 200; i++) {
            long value = DEFAULT.nextLong(from, until);
            assertTrue(value + " in [" + from + ", " + until + ")", from <= value && value < until);
        }
    }

    @Test
    public void nextLongStaysInRange() {
        assertDrawsInRange(10, 18);               // power-of-two span
        assertDrawsInRange(0, 1L << 32);          // one unsigned int
        assertDrawsInRange(-5, (1L << 34) - 5);   // high bits and an int
        assertDrawsInRange(-1000, 1001);          // rejection sampling
        assertDrawsInRange(Long.MIN_VALUE, Long.MAX_VALUE); // span overflows
    }

    @Test
    public void nextLongRefusesAnEmptyRange() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> DEFAULT.nextLong(5, 5));
        assertTrue(e.getMessage().contains("[5, 5)"));
        assertThrows(IllegalArgumentException.class, () -> DEFAULT.nextLong(5, 4));
    }

    @Test
    public void defaultSurvivesSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(DEFAULT);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertSame(DEFAULT, in.readObject());
        }
    }
}
