package pdfbox.text;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.text.TextPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import pdfbox.config.AssetLoader;

@RunWith(RobolectricTestRunner.class)
public class GlyphTextRendererTest {

    @Test
    public void eachGlyphComesWithItsTextAndPlaceOnTheCroppedPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PDFBoxResourceLoader.init(context);
        AssetLoader.init(context);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(10, 20, 300, 200));
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(50, 100);
                content.showText("Hi");
                content.endText();
            }
            document.save(pdf);
        }

        List<TextPosition> glyphs = new ArrayList<>();
        try (PDDocument document = PDDocument.load(pdf.toByteArray())) {
            new GlyphTextRenderer() {
                @Override
                public void onGlyph(TextPosition glyph) {
                    glyphs.add(glyph);
                }
            }.processPage(document.getPage(0));
        }

        assertEquals(2, glyphs.size());
        TextPosition h = glyphs.get(0);
        assertEquals("H", h.getUnicode());
        assertEquals("i", glyphs.get(1).getUnicode());
        // the page starts at (10, 20): positions are moved back to the origin
        assertEquals(40f, h.getX(), 0.01f);
        assertEquals(0.722f * 12, h.getWidth(), 0.01f);
        assertEquals(40f + 0.722f * 12, glyphs.get(1).getX(), 0.01f);
        assertEquals(12f, h.getFontSize(), 0f);
    }
}
