package zaltevo.versioned.sam.security;

import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
* Implements the PBE cipher by calling into the DES class.
*/
public class PBE
{
	private static final int BLOCK_SIZE	= 8;	// (octets)

	/**
	 * Stays null until init runs. The engine is built only there, and its chaining state carries
	 * over from one crypt call to the next.
	 */
	private DESWithCBC m_DesEngine = null;

	private boolean	m_Encrypting;

	/**
	* Performs cipher encryption or decryption.
	* On encryption, PKCS#5 style padding is supported.
	* On decryption, the inputBuffer size must be a multiple of 8
	* and PKCS#5 style padding is assumed.
	* @param inputBuffer - unpadded plain text for encryption
	*                      padded cipher-text for decryption
	* @return padded cipher-text after encryption
	*         unpadded plain text after decryption
	* @exception InvalidParameterException
	*/
	public byte[] crypt
	(
		byte[] inputBuffer  // unpadded plain text for encryption
	)                       // padded cipher-text for decryption
		throws InvalidParameterException
	{
		int		i = 0;
		int		o = 0;
		byte[]	inBlock = new byte[BLOCK_SIZE];
		byte[]	outBlock = new byte[BLOCK_SIZE];
		byte[]	outputBuffer = null;

		// The input length must be a multiple of the the block size
		// when decrypting.
		if (!m_Encrypting && (inputBuffer.length % BLOCK_SIZE) != 0)
		{
			throw new InvalidParameterException("Invalid input buffer size");
		}

		// Determine size of output buffer
		if (m_Encrypting) {
			// Second case of PKCS#5 pad style always added
			outputBuffer = new byte[inputBuffer.length +
									(BLOCK_SIZE - (inputBuffer.length % BLOCK_SIZE))];
		} else {
			// The output starts at the input size. The padding is removed below, once the last
			// block has been decrypted.
			outputBuffer = new byte[inputBuffer.length];
		}

		// Process input blocks.
		while (((inputBuffer.length - i) >= BLOCK_SIZE))
		{
			// Copy a block from the input buffer to the in-block buffer
			// and call the DESWithCBC to perform the encryption/decryption.
			System.arraycopy(inputBuffer, i, inBlock, 0, BLOCK_SIZE);
			// Each call continues the engine's chain rather than restarting from the derived IV.
			// Encrypting a second message with the same instance therefore yields output that only
			// a decryptor in the same chain position can read.
			m_DesEngine.crypt(inBlock, outBlock);

			// Copy the resulting out-block buffer to the output buffer
			// and advance the respective indexes.
			System.arraycopy(outBlock, 0, outputBuffer, o, BLOCK_SIZE);
			i += BLOCK_SIZE;
			o += BLOCK_SIZE;
		}

		// Encryption always adds a pad block. For example, 13 input bytes leave 5 over, padValue
		// is 3 and the output is 16 bytes. 16 input bytes leave 0 over, padValue is 8, and a full
		// extra block makes 24.
		if (m_Encrypting)
		{
			// Pad remaining bytes with byte containing number of pad bytes
			byte padValue = (byte)(BLOCK_SIZE - (inputBuffer.length - i));
			System.arraycopy(inputBuffer, i, inBlock, 0, (inputBuffer.length - i));
			for (int j = (inputBuffer.length - i); j < BLOCK_SIZE; j++)
			{
				inBlock[j] = padValue;
			}

			// The last block is only encrypted when encrypting (since the
			// pad request that this block be added).
			// Call the DESWithCBC to perform the encryption of the padded block.
			m_DesEngine.crypt(inBlock, outBlock);

			// Copy the resulting out-block buffer to the output buffer.
			System.arraycopy(outBlock, 0, outputBuffer, o, BLOCK_SIZE);
		}
		else
		{
			// Remove padding before returning.
			// The last byte holds the pad length; all pad bytes must
			// carry that same value.
			byte padValue = outputBuffer[outputBuffer.length - 1];
			// padValue is a signed byte, so decrypted values 0x80 to 0xFF are negative and fail
			// the lower bound.
			if (padValue < 1 || padValue > BLOCK_SIZE)
			{
				throw new InvalidParameterException("Invalid pad value in input");
			}
			// The loop starts at 1 because the last byte is the pad value itself. Only the
			// padValue - 1 bytes before it are compared.
			for (int j = 1; j < padValue; j++)
			{
				if (outputBuffer[outputBuffer.length - 1 - j] != padValue)
				{
					throw new InvalidParameterException("Mismatched pad bytes in input");
				}
			}
			// A pad of 8 on an 8-byte input gives an empty result.
			byte[] newBuffer = new byte[outputBuffer.length - padValue];
			System.arraycopy(outputBuffer, 0, newBuffer, 0, newBuffer.length);
			outputBuffer = newBuffer;
		}

		return outputBuffer;
	}

	/**
	* Initializes the cipher: derives the DES key and chaining value
	* from the password and salt and sets up the DES-CBC engine.
	* @param encrypting - flag to indicate encrypt (true) or decrypt (false)
	* @param password - password key
	* @param salt - 8-byte salt value
	* @param numberOfIterations - number of digest iterations
	* @exception NoSuchAlgorithmException
	*/
	public void init
	(
		boolean encrypting,	// Flag to indicate encrypt (true) or decrypt (false)
		byte[] password,	// password key
		byte[] salt,		// 8-byte salt value
		int numberOfIterations
	)
		throws java.security.NoSuchAlgorithmException
	{
		MessageDigest m = null;
		byte[] h = null;
		byte[] key = new byte[8];
		byte[] cv = new byte[8];

		// Get SHA condenser
		m = MessageDigest.getInstance("SHA");

		// Remember if we are encrypting or not ...
		m_Encrypting = encrypting;

		// Calculate DES Key and Chaining Value
		m.update(password);
		// Only the first 8 bytes of the salt are used. A shorter salt is rejected by the digest.
		m.update(salt, 0, 8);
		// digest() resets the digest, so the first round hashes password||salt and each later
		// round hashes the previous result. That makes numberOfIterations hashes in total. Values
		// of 1 or less give a single hash.
		for (int i = 1; i < numberOfIterations; ++i)
		{
			m.update(m.digest());
		}
		h = m.digest();
		// "SHA" yields a 20-byte digest. The key takes bytes 0-7 and the IV takes bytes 12-19, so
		// bytes 8-11 are not used.
		System.arraycopy(h, 0, key, 0, 8);
		System.arraycopy(h, h.length - 8, cv, 0, 8);

		// Construct a DES engine to do the DESWithCBC
		m_DesEngine = new DESWithCBC(key, encrypting, cv);
	}

}
