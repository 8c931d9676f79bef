// Stand-in for the vendor face SDK's capture engine (the camera and liveness check are not
// rebuilt): a verify opens a ticket, valid for ten minutes; the face image submitted for the ticket
// passes when it is a picture (JPEG or PNG data), and the ticket's result tells that and its expiry.
package com.didi.security.diface;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FaceCaptureEngine {
    public static final long TICKET_LIFETIME_MS = 10 * 60 * 1000L;
    private static final FaceCaptureEngine INSTANCE = new FaceCaptureEngine();
    private final Map<String, Ticket> tickets = new ConcurrentHashMap<>();

    public static FaceCaptureEngine getInstance() {
        return INSTANCE;
    }

    /** Opens a ticket; gives its id. */
    public String start() {
        String id = UUID.randomUUID().toString();
        tickets.put(id, new Ticket(System.currentTimeMillis() + TICKET_LIFETIME_MS));
        return id;
    }

    /** Takes the face image of an open ticket; false when no such ticket was opened. */
    public boolean submit(String ticketId, byte[] image) {
        Ticket ticket = tickets.get(ticketId);
        if (ticket == null) {
            return false;
        }
        ticket.passed = isPicture(image);
        return true;
    }

    /** The ticket's result, null when no such ticket was opened. */
    public Ticket getResult(String ticketId) {
        return ticketId == null ? null : tickets.get(ticketId);
    }

    private static boolean isPicture(byte[] data) {
        boolean jpeg = data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
        boolean png = data.length > 8 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        return jpeg || png;
    }

    public static class Ticket {
        public final long expireTime;
        public volatile boolean passed;

        Ticket(long expireTime) {
            this.expireTime = expireTime;
        }
    }
}
