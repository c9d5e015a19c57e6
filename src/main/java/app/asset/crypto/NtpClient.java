// An SNTP client (RFC 4330) for TimeSync: one request to a time server over UDP gives the server's time and the
// local clock's offset from it.
package app.asset.crypto;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class NtpClient {
    private static final int PORT = 123;
    private static final int PACKET_SIZE = 48;
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private long serverMillis;
    private long requestElapsed;
    private long offset;

    /** Asks [host] for the time; false when it does not answer within [timeoutMs] or answers nothing usable. */
    public boolean request(String host, int timeoutMs) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            byte[] buffer = new byte[PACKET_SIZE];
            buffer[0] = 0x1b; // no leap warning, version 3, client mode
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTime(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            if ((buffer[0] & 0x7) != 4 || buffer[1] == 0) return false; // not a server answer, or the kiss of death
            long originateTime = readTime(buffer, 24);
            long receiveTime = readTime(buffer, 32);
            long transmitTime = readTime(buffer, 40);
            long roundTrip = (responseTicks - requestTicks) - (transmitTime - receiveTime);
            offset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            serverMillis = responseTime + offset;
            requestElapsed = responseTicks - roundTrip / 2;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public long getServerMillis() {
        return serverMillis;
    }

    public long getRequestElapsed() {
        return requestElapsed;
    }

    public long getOffset() {
        return offset;
    }

    private static long readTime(byte[] b, int at) {
        long seconds = readUnsigned32(b, at);
        long fraction = readUnsigned32(b, at + 4);
        return (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L;
    }

    private static long readUnsigned32(byte[] b, int at) {
        return ((long) (b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    private static void writeTime(byte[] b, int at, long millis) {
        long seconds = millis / 1000 + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (seconds >> (24 - 8 * i));
        for (int i = 0; i < 4; i++) b[at + 4 + i] = (byte) (fraction >> (24 - 8 * i));
    }
}
