// Replacement for HMS Scan Kit's WriterException (com.huawei.hms.hmsscankit), written from the
// app's calls: a code image could not be generated.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
