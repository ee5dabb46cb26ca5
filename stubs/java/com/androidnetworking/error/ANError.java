// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves.
package com.androidnetworking.error;

/** A failed request: an HTTP error status, an I/O failure, a cancel or a reply that is not JSON. */
public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
