/*
 * make first writes the fixed documents, avatar and QR image. It then passes every document of
 * every Store collection to seedFiles, which recurses through objects and arrays. For each string
 * that names a PNG, JPEG or PDF not yet on disk, seedFiles makes a placeholder. A URL keeps its
 * path after /uploads/, and a bare file name gets a folder chosen by its field. pdf, image and qr
 * build the bytes in memory, and write then stores them.
 */
package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's static files that the app opens, made at start under the localnet folder's uploads/ (nothing
 * binary is checked in): the legal and help PDFs, the default avatar, the alarm's QR code, and
 * a plain placeholder image or PDF for each file that the seed data names.
 */
final class Assets {
    private static final Pattern UPLOAD = Pattern.compile(".*/uploads/(.+)$");
    private static final Pattern FILE = Pattern.compile("[^/]+\\.(png|jpg|jpeg|pdf)$", Pattern.CASE_INSENSITIVE);

    private Assets() {
    }

    static void make(Store store) throws Exception {
        Path up = store.dir().resolve("uploads");
        Map<String, String> docs = Map.of(
                "documents/termsConditions.pdf", "Terms and conditions",
                "documents/privacyApp.pdf", "Privacy policy",
                "documents/consultingContract.pdf", "Academic consulting contract",
                "documents/aboutApp.pdf", "About the app",
                "files/EducationPapers.pdf", "Required documents");
        for (Map.Entry<String, String> e : docs.entrySet()) write(up.resolve(e.getKey()), pdf(e.getValue()));
        write(up.resolve("files/defaultUser.jpg"), image("defaultUser.jpg", 96, 96));
        write(up.resolve("documents/clock-01.jpg"), qr("www.qr-alarm.example", 300));
        for (String coll : store.names()) {
            for (ObjectNode d : store.all(coll)) seedFiles(up, null, d);
        }
    }

    /** Each file that a seed document names (a URL under /uploads/ or a bare file name) gets made. */
    private static void seedFiles(Path up, String field, JsonNode n) throws Exception {
        if (n.isContainerNode()) {
            for (java.util.Iterator<Map.Entry<String, JsonNode>> it = n.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                seedFiles(up, e.getKey(), e.getValue());
            }
            for (JsonNode x : n.isArray() ? n : List.<JsonNode>of()) seedFiles(up, field, x);
            return;
        }
        String v = n.asText();
        Matcher m = UPLOAD.matcher(v);
        String rel = m.matches() ? m.group(1)
                : !FILE.matcher(v).matches() || v.contains("/") ? null
                : ("image".equals(field) ? "period_media_image/" : "filename".equals(field) ? "vipPstMedia/" : "files/") + v;
        if (rel == null || !FILE.matcher(rel).find() || Files.exists(up.resolve(rel))) return;
        write(up.resolve(rel), rel.toLowerCase().endsWith(".pdf") ? pdf(rel.substring(rel.lastIndexOf('/') + 1)) : image(rel, 320, 200));
    }

    private static void write(Path f, byte[] b) throws Exception {
        Files.createDirectories(f.getParent());
        Files.write(f, b);
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String line = text.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 20 Tf 72 760 Td (" + line + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = s.length();
            s.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = s.length();
        s.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) s.append(String.format("%010d 00000 n \n", a));
        s.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A solid placeholder image, its colour taken from the name (PNG, or JPEG for .jpg). */
    static byte[] image(String name, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return encode(img, name.toLowerCase().endsWith(".png") ? "png" : "jpg");
    }

    /** The QR code of text, black on white (JPEG). */
    static byte[] qr(String text, int size) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
        }
        return encode(img, "jpg");
    }

    private static byte[] encode(BufferedImage img, String format) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }
}
