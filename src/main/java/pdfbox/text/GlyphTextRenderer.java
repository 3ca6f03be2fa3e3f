package pdfbox.text;

import df.g0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import pdfbox.text.c_2;

import pdf.operator.e;

import nf.f;
import nf.h;
import nf.i;
import nf.j_2;
import nf.k_2;
import nf.l_2;
import nf.m_2;
import nf.n_2;
import nf.o_2;
import nf.p_2;

import pdfbox.config.AssetLoader;

import uf.g_2;

import xf.e0_2;
import xf.q_2;
import xf.r_2;
import xf.x_2;
import xf.y_2;
import xf.z_2;

public abstract class GlyphTextRenderer extends kf.b_2 {
    public static final yf.d_2 GLYPH_LIST;

    static {
        // Runs once when the class loads. The glyph list comes from the app assets if
        // AssetLoader.init has already run, otherwise from the classpath. An IOException here
        // fails class initialization.
        try {
            InputStream input;
            if (AssetLoader.isReady()) {
                input = AssetLoader.openAsset("com/tom_roush/pdfbox/resources/glyphlist/additional.txt");
            } else {
                input = yf.d_2.class.getResourceAsStream("/" + "com/tom_roush/pdfbox/resources/glyphlist/additional.txt");
            }
            GLYPH_LIST = new yf.d_2(yf.d_2.a(), input);
            input.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public g_2 textState;

    public kg.d_2 textOffset;
    public int pageIndex;

    public final Map<Object, Float> fontCache = new WeakHashMap<>();

    public GlyphTextRenderer() {
        a(new nf.a_2());
        a(new mf.a_2());
        a(new lf.a_2());
        a(new nf.b_2());
        a(new e());
        a(new mf.d_2());
        a(new mf.c_2());
        a(new nf.e());
        a(new f());
        a(new nf.c_2());
        a(new nf.d_2());
        a(new nf.g_2());
        a(new m_2());
        a(new n_2());
        a(new i());
        a(new mf.f());
        a(new j_2());
        a(new k_2());
        a(new l_2());
        a(new h());
        a(new o_2());
        a(new p_2());
    }

    @Override
    public void E(kg.d_2 textRenderingMatrix, q_2 font, int code,
            String unicode, kg.g_2 displacement) throws IOException {
        fg.b_2 state = h();
        kg.d_2 gs = state.i();
        float fontSize = state.j().l();
        // Horizontal scaling is stored as a percentage, so 100 becomes 1.0.
        float horizontalScaling = state.j().n() / 100f;
        kg.d_2 ctm = l();

        float glyphHeight = displacement.a();
        if (font.p()) {
            // use vertical displacement
            glyphHeight = font.k(code) / 1000f;
            g0_2 bbox = null;
            if (font instanceof y_2) {
                y_2 type0Font = (y_2) font;
                bbox = type0Font.J();
            } else if (font instanceof z_2) {
                z_2 truetypeFont = (z_2) font;
                xf.m_2 ff = truetypeFont.B();
                if (ff instanceof xf.o_2) {
                    bbox = ((xf.o_2) ff).w();
                }
            }
            if (bbox != null) {
                // Rescales to 1000 glyph units. With a unit count of 2048, glyphHeight is
                // multiplied by about 0.488.
                int upem = bbox.Y();
                if (upem != 1000) {
                    glyphHeight *= 1000f / upem;
                }
            }
        }

        // Horizontal scaling applies only to the first component. The second is just displacement
        // times font size.
        kg.d_2 td = kg.d_2.v(
                glyphHeight * fontSize * horizontalScaling,
                displacement.b() * fontSize);

        kg.d_2 concat = td.z(ctm).z(gs);
        float mx = concat.w();
        float my = concat.x();

        float x = mx - textRenderingMatrix.w();

        float width;
        // The width is cached per font.n() key before scaling by the text matrix, so one entry
        // serves every size. WeakHashMap drops an entry once its key is no longer referenced
        // elsewhere.
        Float w = fontCache.get(font.n());
        if (w != null) {
            width = w;
        } else {
            width = computeGlyphWidth(font);
            fontCache.put(font.n(), width);
        }

        width *= textRenderingMatrix.r();

        float scaling = 1;
        if (font instanceof e0_2) {
            e0_2 fontType3 = (e0_2) font;
            scaling = fontType3.m().o();
        } else {
            // other fonts use a 1000 unit glyph space
            scaling = 0.001f;
        }

        float glyphSpaceToTextSpaceFactor = scaling;

        float height = 0;

        // Any Throwable from font.h() leaves height at 0. It then falls back to font.c() times the
        // factor times 0.8, for example 1000 × 0.001 × 0.8 = 0.8, and finally to 1, so a glyph
        // never has zero height.
        try {
            height = font.h() * glyphSpaceToTextSpaceFactor;
        } catch (Throwable e) {
            e.getMessage();
        }
        if (height == 0) {
            height = font.c() * glyphSpaceToTextSpaceFactor * 0.8f;
        }
        if (height == 0) {
            height = 1f;
        }
        height *= textRenderingMatrix.q();

        String text = font.w(code, GLYPH_LIST);
        if (text == null) {
            // only x_2 fonts fall back to the raw character code
            if (!(font instanceof x_2)) {
                return;
            }
            // The cast keeps only the low 16 bits, so code 0x10041 becomes 0x0041.
            text = new String(new char[] { (char) code });
        }

        // shift by the page offset when the page does not start at the origin
        kg.d_2 transformedTextRenderingMatrix;
        if (textOffset == null) {
            transformedTextRenderingMatrix = textRenderingMatrix;
        } else {
            transformedTextRenderingMatrix = kg.d_2.i(textOffset, textRenderingMatrix);
            mx -= textState.d();
            my -= textState.e();
        }

        // Math.abs keeps width and height non-negative even when r() or q() of the matrix is
        // negative. The last argument truncates, so 1.5 × 11 = 16.5 becomes 16.
        c_2 glyph = new c_2(
            pageIndex,
            textState.h(),
            textState.c(),
            transformedTextRenderingMatrix,
            mx,
            my,
            Math.abs(width),
            x,
            Math.abs(height),
            text,
            new int[] {code},
            font,
            fontSize,
            (int) (ctm.q() * fontSize)
        );

        // hand the glyph to the subclass
        onGlyph(glyph);
    }

    /**
     * Called once for each glyph that yields text. Glyphs without text return before this point.
     */
    public abstract void onGlyph(c_2 glyph);

    /**
     * Computes a width for the given font from its bounding box and descriptor.
     * @param font to calculate a width for
     * @throws IOException when problems arise loading the font or its components
     */
    public float computeGlyphWidth(q_2 font) throws IOException {
        float width;
        float fontWidth = 0;

        ff.a_2 boundingBox = font.getBoundingBox();
        if (boundingBox.c() < -32768f) {
            // read as a signed 16 bit value
            boundingBox.g(-(boundingBox.c() + 65536f));
        }
        // Starts at half of a(). capHeight replaces it when smaller or when width is 0. So does
        // half of xHeight minus lowerLeftY, for example (500 - (-200)) / 2 = 350.
        width = boundingBox.a() / 2;
        r_2 desc = font.f();
        if (desc != null) {
            float capHeight = desc.c();
            if (Float.compare(capHeight, 0) != 0 && (capHeight < width
                    || Float.compare(width, 0) == 0)) {
                width = capHeight;
            }

            float xHeight = desc.a();
            float lowerLeftY = desc.d();
            if (capHeight > xHeight && xHeight > 0 && lowerLeftY < 0f) {
                float height = (xHeight - lowerLeftY) / 2;
                if (height < width || Float.compare(width, 0) == 0) {
                    width = height;
                }
            }
        }

        if (font instanceof e0_2) {
            fontWidth = font.m().D(0, width).y;
        } else {
            // A 1000-unit glyph space, so 700 becomes 0.7.
            fontWidth = width / 1000;
        }
        return fontWidth;
    }

    @Override
    public void s(tf.d_2 page) throws IOException {
        pageIndex = page.h();
        textState = page.f();
        // E reads pageIndex, textState and textOffset, so they are assigned before delegating to
        // super.s. The offset is the negated origin, which moves text back to 0,0.
        if (textState.d() == 0 && textState.e() == 0) {
            textOffset = null;
        } else {
            textOffset = kg.d_2.v(-textState.d(), -textState.e());
        }
        super.s(page);
    }
}
