// Stand-in for the loan app's backend, which can't be had here. JDK only; it answers the two calls of
// ApiService (captcha, sendEmail) and nothing more. The mail server is stood in by the console.
// Start: java stubs/loanserver/LoanServer.java [port]   (port 8080 by default, as RetrofitClient)
package loanserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class LoanServer {

    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    // uuid -> 图形验证码
    private final Map<String, String> captchas = new HashMap<>();
    private HttpServer server;

    // 最近画出的图形验证码和发出的邮件验证码（人看图、看邮件）
    public volatile String lastCaptcha;
    public volatile String lastMailCode;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new LoanServer().start(port);
        System.out.println("LoanServer on http://localhost:" + port + "/");
    }

    public LoanServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/captcha", exchange -> answer(exchange, captcha()));
        server.createContext("/sendEmail", exchange -> answer(exchange, sendEmail(form(exchange))));
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private String captcha() throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        BufferedImage image = new BufferedImage(99, 33, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 99, 33);
        g.setColor(Color.BLUE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(code.toString(), 14, 26);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);

        String uuid = UUID.randomUUID().toString();
        captchas.put(uuid, lastCaptcha = code.toString());
        return result(200, "ok", "{\"uuid\":\"" + uuid + "\",\"img\":\"data:image/png;base64,"
                + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}");
    }

    private String sendEmail(Map<String, String> form) {
        String code = captchas.get(form.get("uuid"));
        if (code == null || !code.equalsIgnoreCase(form.get("code"))) {
            return result(500, "captcha error", "null");
        }
        captchas.remove(form.get("uuid"));
        lastMailCode = String.format("%06d", random.nextInt(1000000));
        System.out.println("Mail to " + form.get("email") + ": your code is " + lastMailCode);
        return result(200, "ok", "null");
    }

    private static String result(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
