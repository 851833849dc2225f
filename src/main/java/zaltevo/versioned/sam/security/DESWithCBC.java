package zaltevo.versioned.sam.security;

/**
* Implements the DES cipher in CBC (cipher block chaining) mode on top
* of the DES class.
*/
public class DESWithCBC extends DES
{
	/**
	 * Holds the previous ciphertext block. It starts as the IV and is replaced after every block,
	 * so each call depends on every earlier call.
	 */
	private long m_ChainValue;

	private boolean	m_Encrypting;

	/**
	* DES-CBC constructor.
	* @param key - 8-byte key
	* @param encrypting - flag to indicate encrypt (true) or decrypt (false)
	* @param cv - 8-byte chaining value (initialization vector)
	*/
	public DESWithCBC
	(
		byte[] key,
		boolean encrypting,
		byte[] cv
	)
	{
		// Load chaining value from byte array
		m_ChainValue = load64(cv);

		// Remember type of encryption
		m_Encrypting = encrypting;

		// Set DES Key
		setKey(key, encrypting);
	}

	/**
	 * Handles exactly one 8-byte block. Blocks must be passed in stream order, and the decryptor
	 * must start from the same IV as the encryptor.
	 */
	public void crypt(byte[] bytesIn, byte[] bytesOut)
	{
		// Load value to be encrypted from byte array
		long l = load64(bytesIn);

		// If encrypting, first XOR with chaining value
		if (m_Encrypting)
		{
			l ^= m_ChainValue;
		}

		// Call DES crypt method to perform encryption/decryption
		l = super.crypt(l);

		// On decrypt, the next chaining value is read from bytesIn before store64 writes bytesOut,
		// so passing the same array for both still works.
		if (m_Encrypting)
		{
			// If encrypting, save result for use as next chaining value
			m_ChainValue = l;
		}
		else
		{
			// If decrypting, XOR with chaining value before saving result
			l ^= m_ChainValue;

			// Save input as next chaining value
			m_ChainValue = load64(bytesIn);
		}

		// Store encrypted/decrypted value to byte array
		store64(l, bytesOut);
	}

}
