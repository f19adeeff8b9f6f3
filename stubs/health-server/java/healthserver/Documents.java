// Stand-in for the app's backend (written from the app's callers): small generated notification documents.
package healthserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Makes each notification document from its name and title: a one-page PDF, a PNG, a silent MP3, an empty MP4, a text. */
final class Documents {
    private Documents() { }

    static String path(String file) { return "documents/" + file; }

    static String iconPath(String file) {
        String ext = ext(file);
        return ext.equals("png") ? path(file) : "documents/icons/" + ext + ".png";
    }

    static String ext(String file) { return file.substring(file.lastIndexOf('.') + 1).toLowerCase(); }

    static String type(String file) {
        switch (ext(file)) {
            case "pdf": return "application/pdf";
            case "png": return "image/png";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "txt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** The bytes of a document, or null for a type this server cannot make. */
    static byte[] make(Data.Document doc, Data.Notification n) {
        switch (ext(doc.file)) {
            case "pdf": return pdf(doc.title, n);
            case "png": return png(320, 240, doc.file.hashCode());
            case "mp3": return mp3(doc.title);
            case "mp4": return mp4();
            case "txt": return (doc.title + "\n\n" + n.message + "\n").getBytes(StandardCharsets.UTF_8);
            default: return null;
        }
    }

    /** A 64 x 64 icon for a document type (pdf, mp3, mp4, txt), or null. */
    static byte[] icon(String ext) {
        int color = ext.equals("pdf") ? 0xD32F2F : ext.equals("mp3") ? 0x7B1FA2 : ext.equals("mp4") ? 0x00897B
                : ext.equals("txt") ? 0x546E7A : -1;
        if (color < 0) return null;
        int[] px = new int[64 * 64];
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                boolean page = x >= 16 && x < 48 && y >= 10 && y < 54;
                boolean line = page && x >= 21 && x < 43 && y >= 18 && y < 46 && y % 6 < 2;
                px[y * 64 + x] = line ? color : page ? 0xFFFFFF : color;
            }
        }
        return encodePng(64, 64, px);
    }

    private static byte[] pdf(String title, Data.Notification n) {
        List<String> lines = new ArrayList<>();
        lines.add(n.title);
        StringBuilder line = new StringBuilder();
        for (String word : n.message.split(" ")) {
            if (line.length() + word.length() > 80) {
                lines.add(line.toString().trim());
                line.setLength(0);
            }
            line.append(word).append(' ');
        }
        lines.add(line.toString().trim());
        lines.add("Issued " + n.created.substring(0, 10));
        StringBuilder text = new StringBuilder("BT /F1 18 Tf 56 770 Td (" + pdfText(title) + ") Tj /F1 11 Tf");
        for (String l : lines) text.append(" 0 -22 Td (").append(pdfText(l)).append(") Tj");
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\');
            b.append(c < 32 || c > 126 ? '?' : c);
        }
        return b.toString();
    }

    /** A pale picture: a plate in four coloured quarters and a red cross, tinted by the seed. */
    private static byte[] png(int w, int h, int seed) {
        int[] px = new int[w * h];
        int tint = (seed & 0x3F3F3F) | 0xC0C0C0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int dx = x - w / 2, dy = y - h / 2, r = h * 2 / 5;
                boolean cross = (Math.abs(x - 40) < 6 && Math.abs(y - 40) < 18) || (Math.abs(x - 40) < 18 && Math.abs(y - 40) < 6);
                int c = tint;
                if (dx * dx + dy * dy < r * r) c = dx < 0 ? (dy < 0 ? 0x43A047 : 0x66BB6A) : (dy < 0 ? 0xFB8C00 : 0x8D6E63);
                px[y * w + x] = cross ? 0xE53935 : c;
            }
        }
        return encodePng(w, h, px);
    }

    private static byte[] encodePng(int w, int h, int[] px) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                raw.write(c >> 16 & 0xFF);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        Deflater deflater = new Deflater(9);
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[] {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xFF);
        out.write(v >>> 8 & 0xFF);
        out.write(v & 0xFF);
    }

    /** An ID3v2.3 title tag and one second of silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono). */
    private static byte[] mp3(String title) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] text = title.getBytes(StandardCharsets.ISO_8859_1);
        int frame = 10 + 1 + text.length;
        out.write(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, (byte) (frame >> 7 & 0x7F), (byte) (frame & 0x7F)}, 0, 10);
        out.write(new byte[] {'T', 'I', 'T', '2'}, 0, 4);
        int32(out, 1 + text.length);
        out.write(new byte[] {0, 0, 0}, 0, 3);
        out.write(text, 0, text.length);
        for (int i = 0; i < 39; i++) {
            byte[] f = new byte[417];
            f[0] = (byte) 0xFF;
            f[1] = (byte) 0xFB;
            f[2] = (byte) 0x90;
            f[3] = (byte) 0xC0;
            out.write(f, 0, f.length);
        }
        return out.toByteArray();
    }

    /** An MP4 container with a movie header and no tracks. */
    private static byte[] mp4() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int32(out, 24);
        out.write("ftypisom".getBytes(StandardCharsets.US_ASCII), 0, 8);
        int32(out, 0x200);
        out.write("isommp41".getBytes(StandardCharsets.US_ASCII), 0, 8);
        int32(out, 8 + 108);
        out.write("moov".getBytes(StandardCharsets.US_ASCII), 0, 4);
        int32(out, 108);
        out.write("mvhd".getBytes(StandardCharsets.US_ASCII), 0, 4);
        int[] mvhd = {0, 0, 0, 1000, 0, 0x00010000, 0x01000000, 0, 0,
            0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000, 0, 0, 0, 0, 0, 0, 1};
        for (int v : mvhd) int32(out, v);
        return out.toByteArray();
    }
}
