package com.welrerix.agencycore.message;

/** Text shared by the compose, reply and forward screens. */
public final class MessagesUtil {
    private MessagesUtil() {
    }

    /** The block that closes a message body: who sent it, to whom, about which patient, when. */
    public static String constructMessageSignature(String from, String to, String regarding, String subject, String sent) {
        return "\n\n" + "From: " + from + "\n" + "Sent: " + sent + "\n" + "To: " + to + "\n"
                + "Regarding: " + regarding + "\n" + "Subject: " + subject;
    }
}
