/*
 * Builds a DownloadOptions with priority, status, two flag bits and the direct-download option,
 * then prints the three values with the flags in hex.
 */
import com.vungle.warren.DownloadOptions;

import java.util.Collections;

public class DownloadOptionsExample {
    public static void main(String[] args) {
        DownloadOptions options = new DownloadOptions();
        options.setPriority(2);
        options.setStatus(1);
        options.setBit1(true);
        options.setBit8(true);
        // Per the tests, bit1, bit8 and direct download give flags 0x29 (1 + 8 + 0x20).
        options.applyOptions(Collections.singletonMap(DownloadOptions.DIRECT_DOWNLOAD_KEY, true));
        System.out.printf("priority %d, status %d, flags 0x%x%n",
                options.getPriority(), options.getStatus(), options.getFlags());
    }
}
