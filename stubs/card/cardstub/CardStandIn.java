// Stand-in for the LED controller card: plays the card on TCP and UDP, written from the app's own protocol code.
package cardstub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plays the card: frames {@code AA.. 99 55 id(4) cmd len(2, LE) data checksum(2, LE) 0A 0D} on TCP and
 * UDP of one port. It keeps the card's state, answers from it, and writes each file it receives.
 * Usage: {@code java stubs/card/cardstub/CardStandIn.java [--host address] [--port 4612] [--dir folder] [--width 256]
 * [--height 32] [--color 0] [--gray 1] [--name NAME] [--password PWD] [--refuse-pack N]
 * [--firmware-address 0x1000] [--old-card] [--refuse-last-pack] [--drop-reply CMD] [--lose-frames N]
 * [--close-after N]}
 */
public class CardStandIn {
    private static final int OK = 0x68, FAIL = 0x44;
    /** A byte-identical repeat this soon after a frame that was answered is the app's TCP re-write. */
    private static final long REPEAT_WINDOW_MS = 3000;
    private static final int MAX_DATA = 2048;
    private static final Charset GB2312 = Charset.isSupported("GB2312") ? Charset.forName("GB2312") : StandardCharsets.UTF_8;
    /** The app's default display string, ModuleUtil.SingleTP10StrM. */
    private static final String DEFAULT_DISPLAY = "01 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 19 0C 00 "
            + "FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02";

    // options
    private int port = 4612;
    private File dir;
    private int refusePack = -1;
    private boolean refusedOnce, refuseLastPack;
    private int dropReply = -1;
    private int firmwareAddress = 0x1000;
    private boolean oldCard;
    private int loseFrames, closeAfter; // per TCP connection: the first frames lost; the answers after which it ends its side

    // the card's state
    private final byte[] screen = new byte[68]; // init-screen data, as 0x06 carries it and 0x04 reads it back
    private byte[] display = hex(DEFAULT_DISPLAY);
    private LocalDateTime clock = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    private long clockSetAt = System.nanoTime();
    private int week = clock.getDayOfWeek().getValue();
    private int brightness = 15;
    private boolean screenOn = true;
    private byte[] name = "LED_CARD".getBytes(StandardCharsets.UTF_8);
    private byte[] password = "123456".getBytes(GB2312);
    private byte[] routerName = "HIWIFI_LED".getBytes(StandardCharsets.UTF_8);
    private byte[] routerPassword = "12345678".getBytes(StandardCharsets.UTF_8);
    private boolean routerGroup, routerDhcp;
    private byte[] routerAddresses = {(byte) 192, (byte) 168, 0, 68, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
            (byte) 192, (byte) 168, 0, 1};
    private final Map<String, byte[]> lastFiles = new HashMap<String, byte[]>();

    private ServerSocket server;
    /** The address it listens on (--host); all of this machine's addresses when null. */
    private String host;
    private DatagramSocket udp;
    private volatile boolean running;
    private Thread acceptThread, udpThread;
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final Map<SocketAddress, Session> udpSessions = new HashMap<SocketAddress, Session>(); // read by the UDP thread only

    /** What the card keeps per TCP connection or UDP source: the last answer and a transfer under way. */
    private static final class Session {
        final String who;
        final OutputStream out; // null for UDP
        byte[] lastFrame;
        long lastAt;
        boolean lastRefused;
        boolean replyDropped; // --drop-reply: this source's first reply to that command was dropped
        boolean afterOnline; // 0x00 answered: the next frame tells a card-program update (0x89) from computer data
        ByteArrayOutputStream computerData; // frames and packs of a computer-data transfer
        Transfer transfer;

        Session(String who, OutputStream out) {
            this.who = who;
            this.out = out;
        }
    }

    /** A file coming in packs of 256 bytes. */
    private static final class Transfer {
        final String kind;
        final int packCmd, total; // total -1: until 0x84
        final boolean oneBased; // the WiFi module numbers its packs from 1
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        int count;

        Transfer(String kind, int packCmd, int total, boolean oneBased) {
            this.kind = kind;
            this.packCmd = packCmd;
            this.total = total;
            this.oneBased = oneBased;
        }
    }

    private static final class Answer {
        final String text;
        final byte[] data;
        final boolean refused;

        Answer(String text, byte[] data, boolean refused) {
            this.text = text;
            this.data = data;
            this.refused = refused;
        }
    }

    public static void main(String[] args) throws Exception {
        CardStandIn card;
        try {
            card = start(args);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(2);
            return;
        }
        card.acceptThread.join();
    }

    /** Starts a card with the command line's options and returns it running. */
    public static CardStandIn start(String... args) throws IOException {
        CardStandIn card = new CardStandIn();
        card.screen[0] = 1;
        card.setScreenSize(256, 32, 0, 1);
        card.setNetwork();
        for (int i = 0; i < args.length; i++) {
            String option = args[i];
            if (option.equals("--old-card")) {
                card.oldCard = true;
                continue;
            }
            if (option.equals("--refuse-last-pack")) {
                card.refuseLastPack = true;
                continue;
            }
            if (!usage().contains("[" + option + " ")) throw new IllegalArgumentException("unknown option " + option + "\n" + usage());
            if (i + 1 >= args.length) throw new IllegalArgumentException("missing value for " + option + "\n" + usage());
            String value = args[++i];
            if (option.equals("--port")) card.port = Integer.parseInt(value);
            else if (option.equals("--host")) card.host = value;
            else if (option.equals("--dir")) card.dir = new File(value);
            else if (option.equals("--width")) card.setScreenSize(Integer.parseInt(value), -1, -1, -1);
            else if (option.equals("--height")) card.setScreenSize(-1, Integer.parseInt(value), -1, -1);
            else if (option.equals("--color")) card.setScreenSize(-1, -1, Integer.parseInt(value), -1);
            else if (option.equals("--gray")) card.setScreenSize(-1, -1, -1, Integer.parseInt(value));
            else if (option.equals("--name")) card.name = value.getBytes(StandardCharsets.UTF_8);
            else if (option.equals("--password")) card.password = value.getBytes(GB2312);
            else if (option.equals("--refuse-pack")) card.refusePack = Integer.parseInt(value);
            else if (option.equals("--firmware-address")) card.firmwareAddress = Integer.decode(value);
            else if (option.equals("--drop-reply")) card.dropReply = Integer.decode(value);
            else if (option.equals("--lose-frames")) card.loseFrames = Integer.parseInt(value);
            else if (option.equals("--close-after")) card.closeAfter = Integer.parseInt(value);
        }
        card.open();
        return card;
    }

    private static String usage() {
        return "usage: java stubs/card/cardstub/CardStandIn.java [--host address] [--port 4612] [--dir folder] [--width 256] [--height 32]"
                + " [--color 0] [--gray 1] [--name NAME] [--password PWD] [--refuse-pack N] [--firmware-address 0x1000]"
                + " [--old-card] [--refuse-last-pack] [--drop-reply CMD] [--lose-frames N] [--close-after N]";
    }

    private void setScreenSize(int width, int height, int color, int gray) {
        if (width >= 0) put16(screen, 2, width);
        if (height >= 0) put16(screen, 4, height);
        if (color >= 0) screen[6] = (byte) color;
        if (gray >= 0) screen[7] = (byte) gray;
    }

    /** The network values the app sends by default (Tcp_Udp_Tool.intData). */
    private void setNetwork() {
        byte[] values = {(byte) 192, (byte) 168, 0, 111, 0x04, 0x12, (byte) 255, (byte) 255, (byte) 255, 0,
                (byte) 192, (byte) 168, 0, 1, (byte) 192, (byte) 168, 0, 32, (byte) 0x89, 0x13, 0x00, 0x0E, 0x1E, 0x2E, 0x00, 0x01};
        System.arraycopy(values, 0, screen, 10, values.length);
    }

    private void open() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port));
        port = server.getLocalPort();
        try {
            udp = new DatagramSocket(host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port));
        } catch (IOException e) {
            server.close();
            throw e;
        }
        running = true;
        acceptThread = new Thread(new Runnable() {
            public void run() {
                acceptLoop();
            }
        }, "card-tcp");
        udpThread = new Thread(new Runnable() {
            public void run() {
                udpLoop();
            }
        }, "card-udp");
        acceptThread.setDaemon(true);
        udpThread.setDaemon(true);
        acceptThread.start();
        udpThread.start();
        print("card stand-in on TCP and UDP port " + port + ", screen " + getScreenWidth() + "x" + getScreenHeight()
                + " colour " + getScreenColor() + " gray " + getGrayLevel() + ", files to "
                + (dir == null ? "(none: no --dir)" : dir.getAbsolutePath()));
    }

    /** Closes the ports and every connection. */
    public void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        udp.close();
        for (Socket c : clients) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        try {
            acceptThread.join(2000);
            udpThread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket c = server.accept();
                c.setTcpNoDelay(true);
                clients.add(c);
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        serve(c);
                    }
                }, "card-tcp-" + c.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) print("TCP accept failed: " + e);
            }
        }
    }

    /** One connection: frames are taken out of the stream; each answer is one write of one frame. */
    private void serve(Socket c) {
        Session s = null;
        try {
            s = new Session("TCP " + c.getRemoteSocketAddress(), c.getOutputStream());
            print(s.who + " connected");
            InputStream in = c.getInputStream();
            FrameReader reader = new FrameReader();
            byte[] chunk = new byte[4096];
            int n, frames = 0, answered = 0;
            while ((n = in.read(chunk)) > 0) {
                reader.add(chunk, n);
                byte[] raw;
                while ((raw = reader.next(s.who)) != null) {
                    if (++frames <= loseFrames) {
                        print(s.who + " frame " + frames + " lost (--lose-frames): not understood, not answered");
                        continue;
                    }
                    if (c.isOutputShutdown()) {
                        print(s.who + " frame after its side of the connection ended: not answered");
                        continue;
                    }
                    byte[] reply = handle(s, raw, reader.at);
                    if (reply != null) {
                        s.out.write(reply);
                        s.out.flush();
                        if (++answered == closeAfter) {
                            print(s.who + " " + answered + " frames answered, its side of the connection ended (--close-after)");
                            c.shutdownOutput();
                        }
                    }
                }
            }
            print(s.who + " closed by the app");
        } catch (IOException e) {
            if (running) print((s == null ? "TCP" : s.who) + " ended: " + e);
        } finally {
            clients.remove(c);
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void udpLoop() {
        byte[] buffer = new byte[4096];
        while (running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                SocketAddress from = packet.getSocketAddress();
                Session s = udpSessions.get(from);
                if (s == null) {
                    s = new Session("UDP " + from, null);
                    udpSessions.put(from, s);
                }
                if (packet.getLength() == 0) {
                    print(s.who + " empty datagram, no frame in it: not answered");
                    continue;
                }
                FrameReader reader = new FrameReader();
                reader.add(Arrays.copyOf(buffer, packet.getLength()), packet.getLength());
                byte[] raw;
                while ((raw = reader.next(s.who)) != null) {
                    byte[] reply = handle(s, raw, reader.at);
                    if (reply != null) {
                        if (reply.length > 128) print(s.who + " note: this reply is longer than the app's 128-byte UDP buffer");
                        udp.send(new DatagramPacket(reply, reply.length, from));
                    }
                }
                if (reader.size() > 0) print(s.who + " " + reader.size() + " bytes with no whole frame: not answered");
            } catch (IOException e) {
                if (running) print("UDP failed: " + e);
            }
        }
    }

    /** Understands one frame (raw holds its preamble; the 0x99 is at at), updates the state and builds the answer. */
    private synchronized byte[] handle(Session s, byte[] raw, int at) throws IOException {
        byte[] frame = Arrays.copyOfRange(raw, at, raw.length);
        int cmd = frame[6] & 0xFF;
        int len = u16(frame, 7);
        byte[] id = Arrays.copyOfRange(frame, 2, 6);
        byte[] data = Arrays.copyOfRange(frame, 9, 9 + len);
        long now = System.currentTimeMillis();
        String head = s.who + " " + hex2(cmd) + " ";
        if (s.out != null && Arrays.equals(frame, s.lastFrame) && !s.lastRefused && now - s.lastAt < REPEAT_WINDOW_MS) {
            print(head + "repeat of the frame just answered (the app's TCP re-write): ignored");
            return null;
        }
        int sum = checksum(frame, 2, 7 + len);
        Answer answer;
        if ((frame[9 + len] & 0xFF) != (sum & 0xFF) || (frame[10 + len] & 0xFF) != (sum >> 8 & 0xFF)) {
            String text = String.format("bad checksum %02X %02X (want %02X %02X), refused", frame[9 + len] & 0xFF,
                    frame[10 + len] & 0xFF, sum & 0xFF, sum >> 8 & 0xFF);
            Transfer t = s.transfer;
            answer = t != null && t.packCmd == cmd ? nak(t, text) : new Answer(text, status(FAIL), true);
        } else {
            if (s.afterOnline && cmd != 0x00) {
                s.afterOnline = false;
                if (cmd != 0x89) s.computerData = new ByteArrayOutputStream();
            }
            answer = understand(s, cmd, data);
            if (s.computerData != null && !answer.refused && cmd != 0x02) s.computerData.write(raw);
        }
        s.lastFrame = frame;
        s.lastAt = now;
        s.lastRefused = answer.refused;
        if (cmd == dropReply && s.out == null && !s.replyDropped) { // a UDP reply lost on the network
            s.replyDropped = true;
            print(head + answer.text + " -> reply dropped (--drop-reply)");
            return null;
        }
        print(head + answer.text + " -> " + hex2(answer.data[0] & 0xFF));
        return frame(id, cmd, answer.data);
    }

    private Answer understand(Session s, int cmd, byte[] d) throws IOException {
        switch (cmd) {
            case 0x00:
                s.afterOnline = true;
                s.computerData = null;
                return ok("card online (an update or a computer-data transfer starts)");
            case 0x01: {
                if (d.length < 4) return refuse("program file command too short");
                int packs = u24(d, 1);
                String kind = s.computerData != null ? "computerdata" : "program";
                return startTransfer(s, new Transfer(kind, 0x02, packs, false));
            }
            case 0x22: {
                if (d.length < 3) return refuse("card program command too short");
                Transfer t = d.length == 3 ? new Transfer("cardprogram", 0x23, u24(d, 0), false)
                        : new Transfer("cardprogram", 0x02, u24(d, 1), false);
                return startTransfer(s, t);
            }
            case 0x82: {
                if (d.length < 3) return refuse("firmware command too short");
                byte[] reply = {(byte) OK, (byte) firmwareAddress, (byte) (firmwareAddress >> 8),
                        (byte) (firmwareAddress >> 16), (byte) (firmwareAddress >> 24)};
                s.transfer = new Transfer("firmware", 0x83, -1, true);
                return new Answer(String.format("WiFi module firmware, %d packs announced, start address 0x%X",
                        u24(d, 0), firmwareAddress), reply, false);
            }
            case 0x02:
            case 0x23:
            case 0x83:
                return pack(s, cmd, d);
            case 0x80:
                return ok("WiFi module update starts");
            case 0x84: {
                Transfer t = s.transfer;
                if (t == null || !t.kind.equals("firmware")) return ok("firmware end, with no firmware transfer under way");
                return ok("firmware end after " + t.count + " packs, " + finish(s, t));
            }
            case 0x03: {
                if (d.length < 8) return refuse("set time too short");
                try {
                    LocalDateTime time = LocalDateTime.of((d[0] & 0xFF) * 100 + (d[1] & 0xFF), d[2], d[3], d[4], d[5], d[6]);
                    if (d[7] < 1 || d[7] > 7) throw new DateTimeException("week " + d[7]);
                    clock = time;
                    clockSetAt = System.nanoTime();
                    week = d[7];
                    return ok("set time " + time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + " week " + week);
                } catch (DateTimeException e) {
                    return refuse("set time with a bad date (" + e.getMessage() + "), refused");
                }
            }
            case 0x04:
                return data("read screen info: " + screenText(), screen);
            case 0x06:
                if (d.length < 8) return refuse("init screen too short");
                System.arraycopy(d, 0, screen, 0, Math.min(d.length, screen.length));
                return ok("init screen " + screenText());
            case 0x07:
                screenOn = false;
                return ok("close screen (screen off)");
            case 0x08:
                screenOn = true;
                return ok("open screen (screen on)");
            case 0x09:
                if (d.length < 1) return refuse("brightness without a value");
                brightness = d[0] & 0xFF;
                return ok("brightness " + brightness);
            case 0x0D:
                return ok("read card info");
            case 0x13:
                display = d;
                return ok("set display (" + d.length + " bytes) " + hexText(d));
            case 0x15:
                return data("read scan info: display (" + display.length + " bytes)", display);
            case 0x1C:
                name = d;
                return ok("set name '" + getName() + "'");
            case 0x1D:
                password = d;
                return ok("change password to '" + getPassword() + "'");
            case 0x1E:
                password = d;
                return ok("config user password '" + getPassword() + "'");
            case 0x1F:
                return data("find password: '" + getPassword() + "'", password);
            case 0x20:
                return data("read user password: '" + getPassword() + "'", password);
            case 0x89: {
                byte[] reply = new byte[15]; // status, name length, name in 10 bytes, 3 zero bytes
                int n = Math.min(name.length, 10);
                reply[0] = (byte) (oldCard ? FAIL : OK);
                reply[1] = (byte) n;
                System.arraycopy(name, 0, reply, 2, n);
                return new Answer("read name: '" + new String(name, 0, n, StandardCharsets.UTF_8) + "'"
                        + (name.length > 10 ? " (first 10 of " + name.length + " bytes)" : "")
                        + (oldCard ? ", old card" : ""), reply, false);
            }
            case 0x90:
                return setRouter(d);
            case 0x91: {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                b.write(OK);
                b.write(routerName.length);
                b.write(routerName);
                b.write(routerPassword.length);
                b.write(routerPassword);
                b.write(routerDhcp ? 1 : 0);
                b.write(routerAddresses);
                b.write(routerGroup ? 1 : 0);
                return new Answer("read router settings: " + routerText(), b.toByteArray(), false);
            }
            default:
                if (s.computerData != null) return ok("computer-data frame (" + d.length + " bytes) " + hexText(d));
                return refuse("not understood (" + d.length + " data bytes), refused");
        }
    }

    private Answer startTransfer(Session s, Transfer t) throws IOException {
        s.transfer = t;
        String text = names(t.kind) + ", " + t.total + " packs";
        return ok(t.total == 0 ? text + ", " + finish(s, t) : text);
    }

    /** A pack: kept when it is the next one, asked for again when one is missing, acknowledged from the count. */
    private Answer pack(Session s, int cmd, byte[] d) throws IOException {
        Transfer t = s.transfer;
        int index = d.length >= 3 ? u24(d, 0) : -1;
        if (t == null || t.packCmd != cmd) {
            return new Answer("pack " + index + " with no transfer started, refused", new byte[]{(byte) FAIL, 0, 0, 0}, true);
        }
        String head = names(t.kind) + " pack " + index + (t.total >= 0 ? " of " + t.total : "");
        if (index == t.count && (index == refusePack || refuseLastPack && index == t.total - 1) && !refusedOnce) {
            refusedOnce = true;
            return nak(t, head + ": refused once (" + (index == refusePack ? "--refuse-pack" : "--refuse-last-pack") + ")");
        }
        if (index > t.count || index < 0) return nak(t, head + ": out of order, pack " + t.count + " missing");
        if (index < t.count) return new Answer(head + ": already kept, acknowledged again", packReply(OK, index + 1), false);
        byte[] payload = Arrays.copyOfRange(d, Math.min(5, d.length), d.length);
        t.data.write(payload);
        t.count++;
        if (s.computerData != null && t.kind.equals("computerdata")) s.computerData.write(payload);
        String text = head + " (" + payload.length + " bytes)";
        if (t.count == t.total) text += ", " + finish(s, t);
        return new Answer(text, packReply(OK, t.count), false);
    }

    private Answer nak(Transfer t, String text) {
        int wanted = t.count + (t.oneBased ? 1 : 0);
        return new Answer(text + ", asks for pack " + t.count + (t.oneBased ? " (number " + wanted + ")" : ""),
                packReply(FAIL, wanted), true);
    }

    /** The file is complete: kept for the accessors and written into --dir. */
    private String finish(Session s, Transfer t) throws IOException {
        byte[] bytes = t.data.toByteArray();
        if (t.kind.equals("computerdata") && s.computerData != null) bytes = s.computerData.toByteArray();
        s.transfer = null;
        s.computerData = null;
        lastFiles.put(t.kind, bytes);
        String where = "not written (no --dir)";
        if (dir != null) {
            dir.mkdirs();
            File file;
            int n = 1;
            while ((file = new File(dir, t.kind + "-" + n + ".bin")).exists()) n++;
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            where = "written to " + file.getAbsolutePath();
        }
        return names(t.kind) + " complete, " + bytes.length + " bytes " + where;
    }

    private Answer setRouter(byte[] d) {
        if (d.length < 3) return refuse("router settings too short");
        int n = d[1] & 0xFF;
        int m = d.length > 2 + n ? d[2 + n] & 0xFF : -1;
        if (m < 0 || d.length < 16 + n + m) return refuse("router settings too short for their lengths, refused");
        routerGroup = d[0] != 0;
        routerName = Arrays.copyOfRange(d, 2, 2 + n);
        routerPassword = Arrays.copyOfRange(d, 3 + n, 3 + n + m);
        routerDhcp = d[3 + n + m] != 0;
        routerAddresses = Arrays.copyOfRange(d, 4 + n + m, 16 + n + m);
        return ok("set router " + routerText());
    }

    private String routerText() {
        return "'" + getRouterName() + "' password '" + getRouterPassword() + "' group " + (routerGroup ? 1 : 0)
                + " obtain IP automatically " + (routerDhcp ? 1 : 0) + " ip " + getRouterIp() + " mask " + getRouterMask()
                + " gateway " + getRouterGateway();
    }

    private String screenText() {
        return String.format("%dx%d colour %d gray %d ip %s port %d mask %s gateway %s server %s:%d mac %02X:%02X:%02X:%02X:%02X:%02X",
                getScreenWidth(), getScreenHeight(), getScreenColor(), getGrayLevel(), dotted(screen, 10), u16(screen, 14),
                dotted(screen, 16), dotted(screen, 20), dotted(screen, 24), u16(screen, 28), screen[30], screen[31],
                screen[32], screen[33], screen[34], screen[35]);
    }

    private static String names(String kind) {
        if (kind.equals("program")) return "program file";
        if (kind.equals("cardprogram")) return "card program";
        if (kind.equals("firmware")) return "WiFi module firmware";
        return "computer data";
    }

    private static Answer ok(String text) { return new Answer(text, status(OK), false); }
    private static Answer refuse(String text) { return new Answer(text, status(FAIL), true); }

    /** A data reply: the status 0x68, then the bytes. */
    private static Answer data(String text, byte[] bytes) {
        byte[] reply = new byte[bytes.length + 1];
        reply[0] = (byte) OK;
        System.arraycopy(bytes, 0, reply, 1, bytes.length);
        return new Answer(text, reply, false);
    }

    private static byte[] status(int status) { return new byte[]{(byte) status}; }
    private static byte[] packReply(int status, int number) { return new byte[]{(byte) status, (byte) number, (byte) (number >> 8), (byte) (number >> 16)}; }

    /** A whole frame: 6 x AA, 99 55, id, cmd, length, data, checksum, 0A 0D. */
    static byte[] frame(byte[] id, int cmd, byte[] data) {
        byte[] f = new byte[19 + data.length];
        Arrays.fill(f, 0, 6, (byte) 0xAA);
        f[6] = (byte) 0x99;
        f[7] = 0x55;
        System.arraycopy(id, 0, f, 8, 4);
        f[12] = (byte) cmd;
        put16(f, 13, data.length);
        System.arraycopy(data, 0, f, 15, data.length);
        int sum = checksum(f, 8, 7 + data.length);
        f[15 + data.length] = (byte) sum;
        f[16 + data.length] = (byte) (sum >> 8);
        f[17 + data.length] = 0x0A;
        f[18 + data.length] = 0x0D;
        return f;
    }

    /** As SuanSum.checkSum: the negated sum of the bytes taken as unsigned, kept to 16 bits. */
    static int checksum(byte[] b, int from, int count) {
        int sum = 0;
        for (int i = from; i < from + count; i++) sum += b[i] & 0xFF;
        return -sum & 0xFFFF;
    }

    /** Takes whole frames out of a stream: scans for 99 55 (the AA count varies), skips padding between frames. */
    private static final class FrameReader {
        private byte[] buf = new byte[8192];
        private int n;
        int at; // where the 0x99 is in the frame next() returned

        void add(byte[] b, int len) {
            if (n + len > buf.length) buf = Arrays.copyOf(buf, Math.max(buf.length * 2, n + len));
            System.arraycopy(b, 0, buf, n, len);
            n += len;
        }

        int size() {
            return n;
        }

        byte[] next(String who) {
            while (true) {
                int s = 0;
                while (s + 1 < n && !(buf[s] == (byte) 0x99 && buf[s + 1] == 0x55)) s++;
                if (s + 1 >= n) { // no frame start yet: keep only a trailing AA run and a last 0x99
                    int keep = n > 0 && buf[n - 1] == (byte) 0x99 ? n - 1 : n;
                    while (keep > 0 && buf[keep - 1] == (byte) 0xAA) keep--;
                    drop(keep);
                    return null;
                }
                if (n - s < 9) return null;
                int len = u16(buf, s + 7);
                int end = s + 13 + len;
                if (len > MAX_DATA) {
                    print(who + " frame length " + len + " too long: skipped");
                    drop(s + 2);
                    continue;
                }
                if (n < end) return null;
                if (buf[end - 2] != 0x0A || buf[end - 1] != 0x0D) {
                    print(who + " frame without 0A 0D at its end: skipped");
                    drop(s + 2);
                    continue;
                }
                int p = s;
                while (p > 0 && buf[p - 1] == (byte) 0xAA) p--;
                byte[] raw = Arrays.copyOfRange(buf, p, end);
                at = s - p;
                drop(end);
                return raw;
            }
        }

        private void drop(int count) {
            System.arraycopy(buf, count, buf, 0, n - count);
            n -= count;
        }
    }

    private static int u16(byte[] b, int i) { return (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8; }
    private static int u24(byte[] b, int i) { return u16(b, i) | (b[i + 2] & 0xFF) << 16; }

    private static void put16(byte[] b, int i, int v) {
        b[i] = (byte) v;
        b[i + 1] = (byte) (v >> 8);
    }

    private static String dotted(byte[] b, int i) { return (b[i] & 0xFF) + "." + (b[i + 1] & 0xFF) + "." + (b[i + 2] & 0xFF) + "." + (b[i + 3] & 0xFF); }
    private static String hex2(int v) { return String.format("0x%02X", v); }

    private static String hexText(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(s.length() == 0 ? "" : " ").append(String.format("%02X", x & 0xFF));
        return s.toString();
    }

    private static byte[] hex(String spaced) {
        String[] parts = spaced.trim().split("\\s+");
        byte[] b = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) b[i] = (byte) Integer.parseInt(parts[i], 16);
        return b;
    }

    private static void print(String line) {
        System.out.println(line);
    }

    // read accessors

    public int getPort() { return port; }
    public synchronized int getScreenWidth() { return u16(screen, 2); }
    public synchronized int getScreenHeight() { return u16(screen, 4); }
    public synchronized int getScreenColor() { return screen[6] & 0xFF; }
    public synchronized int getGrayLevel() { return screen[7] & 0xFF; }

    /** The init-screen data as the card keeps it (width, height, colour, gray, then IP, port, mask, gateway, server, MAC). */
    public synchronized byte[] getScreenParameters() { return screen.clone(); }
    public synchronized String getIp() { return dotted(screen, 10); }
    public synchronized String getSubnetMask() { return dotted(screen, 16); }
    public synchronized String getGateway() { return dotted(screen, 20); }
    public synchronized String getServerIp() { return dotted(screen, 24); }
    public synchronized int getServerPort() { return u16(screen, 28); }
    public synchronized byte[] getMac() { return Arrays.copyOfRange(screen, 30, 36); }
    public synchronized byte[] getDisplayBytes() { return display.clone(); }

    /** The card's clock: the time last set, running on since. */
    public synchronized LocalDateTime getTime() {
        return clock.plusNanos(System.nanoTime() - clockSetAt).truncatedTo(ChronoUnit.SECONDS);
    }

    /** The weekday as the app numbers it (Monday 1 to Sunday 7), running on with the clock. */
    public synchronized int getWeek() {
        long days = ChronoUnit.DAYS.between(clock.toLocalDate(), getTime().toLocalDate());
        return (int) ((week - 1 + days) % 7) + 1;
    }

    public synchronized int getBrightness() { return brightness; }
    public synchronized boolean isScreenOn() { return screenOn; }
    public synchronized String getName() { return new String(name, StandardCharsets.UTF_8); }
    public synchronized byte[] getNameBytes() { return name.clone(); }

    /** The user password (the app writes it in GB2312). */
    public synchronized String getPassword() { return new String(password, GB2312); }
    public synchronized byte[] getPasswordBytes() { return password.clone(); }
    public synchronized String getRouterName() { return new String(routerName, StandardCharsets.UTF_8); }
    public synchronized String getRouterPassword() { return new String(routerPassword, StandardCharsets.UTF_8); }

    /** The first data byte of 0x90 (Tcp_Udp_Tool names it broadcast; Group sends its group switch there). */
    public synchronized boolean isRouterGroup() { return routerGroup; }

    /** The byte 0x90 sends after the password: obtain the IP automatically. */
    public synchronized boolean isRouterDhcp() { return routerDhcp; }
    public synchronized String getRouterIp() { return dotted(routerAddresses, 0); }
    public synchronized String getRouterMask() { return dotted(routerAddresses, 4); }
    public synchronized String getRouterGateway() { return dotted(routerAddresses, 8); }

    /** The last program file (0x01 and 0x02 packs), or null. */
    public synchronized byte[] getLastProgramFile() { return copy(lastFiles.get("program")); }

    /** The last card program (0x22 and its packs), or null. */
    public synchronized byte[] getLastCardProgramFile() { return copy(lastFiles.get("cardprogram")); }

    /** The last WiFi module firmware (0x82, 0x83 packs, 0x84), or null. */
    public synchronized byte[] getLastFirmwareFile() { return copy(lastFiles.get("firmware")); }

    /** The last computer data: its frames as received and its packs' 256 bytes each, or null. */
    public synchronized byte[] getLastComputerDataFile() { return copy(lastFiles.get("computerdata")); }
    private static byte[] copy(byte[] b) { return b == null ? null : b.clone(); }
}
