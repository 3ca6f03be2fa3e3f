package pdfbox.text;

import com.tom_roush.fontbox.ttf.TrueTypeFont;
import com.tom_roush.fontbox.util.BoundingBox;
import com.tom_roush.pdfbox.contentstream.PDFStreamEngine;
import com.tom_roush.pdfbox.contentstream.operator.DrawObject;
import com.tom_roush.pdfbox.contentstream.operator.state.Concatenate;
import com.tom_roush.pdfbox.contentstream.operator.state.Restore;
import com.tom_roush.pdfbox.contentstream.operator.state.Save;
import com.tom_roush.pdfbox.contentstream.operator.state.SetGraphicsStateParameters;
import com.tom_roush.pdfbox.contentstream.operator.state.SetMatrix;
import com.tom_roush.pdfbox.contentstream.operator.text.BeginText;
import com.tom_roush.pdfbox.contentstream.operator.text.EndText;
import com.tom_roush.pdfbox.contentstream.operator.text.MoveText;
import com.tom_roush.pdfbox.contentstream.operator.text.MoveTextSetLeading;
import com.tom_roush.pdfbox.contentstream.operator.text.NextLine;
import com.tom_roush.pdfbox.contentstream.operator.text.SetCharSpacing;
import com.tom_roush.pdfbox.contentstream.operator.text.SetFontAndSize;
import com.tom_roush.pdfbox.contentstream.operator.text.SetTextHorizontalScaling;
import com.tom_roush.pdfbox.contentstream.operator.text.SetTextLeading;
import com.tom_roush.pdfbox.contentstream.operator.text.SetTextRenderingMode;
import com.tom_roush.pdfbox.contentstream.operator.text.SetTextRise;
import com.tom_roush.pdfbox.contentstream.operator.text.SetWordSpacing;
import com.tom_roush.pdfbox.contentstream.operator.text.ShowText;
import com.tom_roush.pdfbox.contentstream.operator.text.ShowTextAdjusted;
import com.tom_roush.pdfbox.contentstream.operator.text.ShowTextLine;
import com.tom_roush.pdfbox.contentstream.operator.text.ShowTextLineAndSpace;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDCIDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDCIDFontType2;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDFontDescriptor;
import com.tom_roush.pdfbox.pdmodel.font.PDSimpleFont;
import com.tom_roush.pdfbox.pdmodel.font.PDTrueTypeFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.tom_roush.pdfbox.pdmodel.font.PDType3Font;
import com.tom_roush.pdfbox.pdmodel.font.encoding.GlyphList;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDGraphicsState;
import com.tom_roush.pdfbox.text.TextPosition;
import com.tom_roush.pdfbox.util.Matrix;
import com.tom_roush.pdfbox.util.Vector;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import pdfbox.config.AssetLoader;

public abstract class GlyphTextRenderer extends PDFStreamEngine {
    public static final GlyphList GLYPH_LIST;

    static {
        // Runs once when the class loads. The glyph list comes from the app assets if
        // AssetLoader.init has already run, otherwise from the classpath. An IOException here
        // fails class initialization.
        try {
            InputStream input;
            if (AssetLoader.isReady()) {
                input = AssetLoader.openAsset("com/tom_roush/pdfbox/resources/glyphlist/additional.txt");
            } else {
                input = GlyphList.class.getResourceAsStream("/" + "com/tom_roush/pdfbox/resources/glyphlist/additional.txt");
            }
            GLYPH_LIST = new GlyphList(GlyphList.getAdobeGlyphList(), input);
            input.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public PDRectangle pageSize;

    public Matrix textOffset;
    public int pageRotation;

    public final Map<Object, Float> fontCache = new WeakHashMap<>();

    public GlyphTextRenderer() {
        addOperator(new BeginText());
        addOperator(new Concatenate());
        addOperator(new DrawObject());
        addOperator(new EndText());
        addOperator(new SetGraphicsStateParameters());
        addOperator(new Save());
        addOperator(new Restore());
        addOperator(new NextLine());
        addOperator(new SetCharSpacing());
        addOperator(new MoveText());
        addOperator(new MoveTextSetLeading());
        addOperator(new SetFontAndSize());
        addOperator(new ShowText());
        addOperator(new ShowTextAdjusted());
        addOperator(new SetTextLeading());
        addOperator(new SetMatrix());
        addOperator(new SetTextRenderingMode());
        addOperator(new SetTextRise());
        addOperator(new SetWordSpacing());
        addOperator(new SetTextHorizontalScaling());
        addOperator(new ShowTextLine());
        addOperator(new ShowTextLineAndSpace());
    }

    @Override
    public void showGlyph(Matrix textRenderingMatrix, PDFont font, int code,
            String unicode, Vector displacement) throws IOException {
        PDGraphicsState state = getGraphicsState();
        Matrix ctm = state.getCurrentTransformationMatrix();
        float fontSize = state.getTextState().getFontSize();
        // Horizontal scaling is stored as a percentage, so 100 becomes 1.0.
        float horizontalScaling = state.getTextState().getHorizontalScaling() / 100f;
        Matrix textMatrix = getTextMatrix();

        float advanceX = displacement.getX();
        if (font.isVertical()) {
            // use vertical displacement
            advanceX = font.getWidth(code) / 1000f;
            TrueTypeFont bbox = null;
            if (font instanceof PDTrueTypeFont) {
                PDTrueTypeFont trueTypeFont = (PDTrueTypeFont) font;
                bbox = trueTypeFont.getTrueTypeFont();
            } else if (font instanceof PDType0Font) {
                PDType0Font type0Font = (PDType0Font) font;
                PDCIDFont ff = type0Font.getDescendantFont();
                if (ff instanceof PDCIDFontType2) {
                    bbox = ((PDCIDFontType2) ff).getTrueTypeFont();
                }
            }
            if (bbox != null) {
                // Rescales to 1000 glyph units. With a unit count of 2048, advanceX is
                // multiplied by about 0.488.
                int upem = bbox.getUnitsPerEm();
                if (upem != 1000) {
                    advanceX *= 1000f / upem;
                }
            }
        }

        // Horizontal scaling applies only to the first component. The second is just displacement
        // times font size.
        Matrix td = Matrix.getTranslateInstance(
                advanceX * fontSize * horizontalScaling,
                displacement.getY() * fontSize);

        Matrix concat = td.multiply(textMatrix).multiply(ctm);
        float mx = concat.getTranslateX();
        float my = concat.getTranslateY();

        float x = mx - textRenderingMatrix.getTranslateX();

        float glyphHeight;
        // The glyphHeight is cached per font.getCOSObject() key before scaling by the text matrix, so one entry
        // serves every size. WeakHashMap drops an entry once its key is no longer referenced
        // elsewhere.
        Float w = fontCache.get(font.getCOSObject());
        if (w != null) {
            glyphHeight = w;
        } else {
            glyphHeight = computeFontHeight(font);
            fontCache.put(font.getCOSObject(), glyphHeight);
        }

        glyphHeight *= textRenderingMatrix.getScalingFactorY();

        float scaling = 1;
        if (font instanceof PDType3Font) {
            PDType3Font fontType3 = (PDType3Font) font;
            scaling = fontType3.getFontMatrix().getScaleX();
        } else {
            // other fonts use a 1000 unit glyph space
            scaling = 0.001f;
        }

        float glyphSpaceToTextSpaceFactor = scaling;

        float spaceWidth = 0;

        // Any Throwable from font.getSpaceWidth() leaves spaceWidth at 0. It then falls back to font.getAverageFontWidth() times the
        // factor times 0.8, for example 1000 × 0.001 × 0.8 = 0.8, and finally to 1, so a glyph
        // never has zero spaceWidth.
        try {
            spaceWidth = font.getSpaceWidth() * glyphSpaceToTextSpaceFactor;
        } catch (Throwable e) {
            e.getMessage();
        }
        if (spaceWidth == 0) {
            spaceWidth = font.getAverageFontWidth() * glyphSpaceToTextSpaceFactor * 0.8f;
        }
        if (spaceWidth == 0) {
            spaceWidth = 1f;
        }
        spaceWidth *= textRenderingMatrix.getScalingFactorX();

        String text = font.toUnicode(code, GLYPH_LIST);
        if (text == null) {
            // only simple fonts fall back to the raw character code
            if (!(font instanceof PDSimpleFont)) {
                return;
            }
            // The cast keeps only the low 16 bits, so code 0x10041 becomes 0x0041.
            text = new String(new char[] { (char) code });
        }

        // shift by the page offset when the page does not start at the origin
        Matrix transformedTextRenderingMatrix;
        if (textOffset == null) {
            transformedTextRenderingMatrix = textRenderingMatrix;
        } else {
            transformedTextRenderingMatrix = Matrix.concatenate(textOffset, textRenderingMatrix);
            mx -= pageSize.getLowerLeftX();
            my -= pageSize.getLowerLeftY();
        }

        // Math.abs keeps glyphHeight and spaceWidth non-negative even when a scaling factor of the matrix is
        // negative. The last argument truncates, so 1.5 × 11 = 16.5 becomes 16.
        TextPosition glyph = new TextPosition(
            pageRotation,
            pageSize.getWidth(),
            pageSize.getHeight(),
            transformedTextRenderingMatrix,
            mx,
            my,
            Math.abs(glyphHeight),
            x,
            Math.abs(spaceWidth),
            text,
            new int[] {code},
            font,
            fontSize,
            (int) (textMatrix.getScalingFactorX() * fontSize)
        );

        // hand the glyph to the subclass
        onGlyph(glyph);
    }

    /**
     * Called once for each glyph that yields text. Glyphs without text return before this point.
     */
    public abstract void onGlyph(TextPosition glyph);

    /**
     * Computes a height for the given font from its bounding box and descriptor.
     * @param font to calculate a height for
     * @throws IOException when problems arise loading the font or its components
     */
    public float computeFontHeight(PDFont font) throws IOException {
        float height;
        float fontHeight = 0;

        BoundingBox boundingBox = font.getBoundingBox();
        if (boundingBox.getLowerLeftY() < -32768f) {
            // read as a signed 16 bit value
            boundingBox.setLowerLeftY(-(boundingBox.getLowerLeftY() + 65536f));
        }
        // Starts at half of the bounding box height. capHeight replaces it when smaller or when height is 0. So does
        // half of ascent minus descent, for example (500 - (-200)) / 2 = 350.
        height = boundingBox.getHeight() / 2;
        PDFontDescriptor desc = font.getFontDescriptor();
        if (desc != null) {
            float capHeight = desc.getCapHeight();
            if (Float.compare(capHeight, 0) != 0 && (capHeight < height
                    || Float.compare(height, 0) == 0)) {
                height = capHeight;
            }

            float ascent = desc.getAscent();
            float descent = desc.getDescent();
            if (capHeight > ascent && ascent > 0 && descent < 0f) {
                float halfSpan = (ascent - descent) / 2;
                if (halfSpan < height || Float.compare(height, 0) == 0) {
                    height = halfSpan;
                }
            }
        }

        if (font instanceof PDType3Font) {
            fontHeight = font.getFontMatrix().transformPoint(0, height).y;
        } else {
            // A 1000-unit glyph space, so 700 becomes 0.7.
            fontHeight = height / 1000;
        }
        return fontHeight;
    }

    @Override
    public void processPage(PDPage page) throws IOException {
        pageRotation = page.getRotation();
        pageSize = page.getCropBox();
        // showGlyph reads pageRotation, pageSize and textOffset, so they are assigned before delegating to
        // super.processPage. The offset is the negated origin, which moves text back to 0,0.
        if (pageSize.getLowerLeftX() == 0 && pageSize.getLowerLeftY() == 0) {
            textOffset = null;
        } else {
            textOffset = Matrix.getTranslateInstance(-pageSize.getLowerLeftX(), -pageSize.getLowerLeftY());
        }
        super.processPage(page);
    }
}
