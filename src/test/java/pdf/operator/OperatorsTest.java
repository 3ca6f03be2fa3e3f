package pdf.operator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import contentstream.OperatorException;
import contentstream.Resources;
import contentstream.StreamEngine;
import graphics.GraphicsStateResource;
import objects.NumericObject;
import objects.PdfName;

public class OperatorsTest {
    private StreamEngine engine;

    @Before
    public void setUp() {
        Resources resources = new Resources();
        resources.putGraphicsStateResource("GS0", new GraphicsStateResource(3f));
        engine = new StreamEngine(resources);
        engine.addOperator(new ConcatMatrixOperator());
        engine.addOperator(new SaveOperator());
        engine.addOperator(new RestoreOperator());
        engine.addOperator(new SetGraphicsStateOperator());
        engine.addOperator(new SetTextMatrixOperator());
    }

    private static List<Object> numbers(float... values) {
        Object[] operands = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            operands[i] = new NumericObject(values[i]);
        }
        return Arrays.asList(operands);
    }

    private float[] ctm() {
        return engine.getGraphicsState().getCurrentTransformationMatrix().toArray();
    }

    @Test
    public void saveConcatRestore() throws Exception {
        engine.processOperator("cm", numbers(1, 0, 0, 1, 10, 20));
        engine.processOperator("q", Collections.emptyList());
        engine.processOperator("cm", numbers(2, 0, 0, 2, 5, 5));
        // the new transform applies first: (x*2+5, y*2+5) then +(10, 20)
        assertArrayEquals(new float[] {2, 0, 0, 2, 15, 25}, ctm(), 0f);
        engine.processOperator("Q", Collections.emptyList());
        assertArrayEquals(new float[] {1, 0, 0, 1, 10, 20}, ctm(), 0f);
    }

    @Test
    public void restoreRefusesTheBottomState() {
        GraphicsStackException e = assertThrows(GraphicsStackException.class,
                () -> engine.processOperator("Q", Collections.emptyList()));
        assertEquals("Cannot execute restore, the graphics stack is empty", e.getMessage());
    }

    @Test
    public void matrixOperatorsCheckTheirOperands() throws Exception {
        assertThrows(OperatorException.class, () -> engine.processOperator("cm", numbers(1, 0, 0, 1)));
        List<Object> named = Arrays.asList(new NumericObject(2), new NumericObject(0), new NumericObject(0),
                new NumericObject(2), new PdfName("x"), new NumericObject(0));
        engine.processOperator("cm", named);
        assertArrayEquals(new float[] {1, 0, 0, 1, 0, 0}, ctm(), 0f);

        engine.processOperator("Tm", numbers(12, 0, 0, 12, 72, 700));
        assertArrayEquals(new float[] {12, 0, 0, 12, 72, 700}, engine.getTextMatrix().toArray(), 0f);
        assertArrayEquals(engine.getTextMatrix().toArray(), engine.getTextLineMatrix().toArray(), 0f);
        assertNotSame(engine.getTextMatrix(), engine.getTextLineMatrix());
    }

    @Test
    public void graphicsStateAppliesANamedResourceOnly() throws Exception {
        assertThrows(OperatorException.class, () -> engine.processOperator("gs", Collections.emptyList()));
        engine.processOperator("gs", Collections.singletonList(new PdfName("Missing")));
        engine.processOperator("gs", Collections.singletonList(new NumericObject(1)));
        assertEquals(1f, engine.getGraphicsState().getLineWidth(), 0f);
        engine.processOperator("gs", Collections.singletonList(new PdfName("GS0")));
        assertEquals(3f, engine.getGraphicsState().getLineWidth(), 0f);
    }
}
