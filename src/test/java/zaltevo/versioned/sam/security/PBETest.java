/*
 * Checks that PBE, set up from a fixed password, an 8-byte salt and a count of 5, encrypts to a
 * whole number of 8-byte blocks and that decrypting returns the input. Decryption must refuse
 * input of the wrong length or with padding that doesn't match.
 */
package zaltevo.versioned.sam.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.Arrays;
import org.junit.Test;

public class PBETest {

  private static final byte[] PASSWORD = "secret".getBytes(StandardCharsets.US_ASCII);
  private static final byte[] SALT = {1, 2, 3, 4, 5, 6, 7, 8};

  private static PBE cipher(boolean encrypting) throws Exception {
    PBE pbe = new PBE();
    // Every use gets a new PBE, because each instance is set up for one direction only.
    pbe.init(encrypting, PASSWORD, SALT, 5);
    return pbe;
  }

  @Test
  public void encryptsPaddedAndDecryptsBack() throws Exception {
    for (int length : new int[] {0, 7, 8, 20}) {
      byte[] plain = new byte[length];
      for (int i = 0; i < length; i++) {
        plain[i] = (byte) (i * 37 + 1);
      }
      byte[] secret = cipher(true).crypt(plain);
      // Padding is always added, so an input that is already a whole block grows by one block:
      // lengths 0, 7, 8 and 20 give 8, 8, 16 and 24.
      assertEquals(length + 8 - length % 8, secret.length);
      // Compares against the plain text zero-extended to the same length, so the check fails if
      // the output is just the padded input.
      assertFalse(Arrays.equals(Arrays.copyOf(plain, secret.length), secret));
      assertArrayEquals(plain, cipher(false).crypt(secret));
    }
  }

  @Test(expected = InvalidParameterException.class)
  public void refusesCipherTextNotAMultipleOfTheBlock() throws Exception {
    // Twelve bytes are not a multiple of the 8-byte block.
    cipher(false).crypt(new byte[12]);
  }

  @Test(expected = InvalidParameterException.class)
  public void refusesMismatchedPadBytes() throws Exception {
    // plain text ending in ... 9, 3, 3 would say three pad bytes, but one is 9
    byte[] block = {0, 0, 0, 0, 0, 9, 3, 3};
    // The 8-byte block encrypts to 16 bytes because a full pad block is added. Keeping only the
    // first 8 makes the decryptor read the block's own last bytes as padding.
    byte[] secret = Arrays.copyOf(cipher(true).crypt(block), 8);
    cipher(false).crypt(secret);
  }
}
