package zaltevo.versioned.sam.security;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
* The DES block cipher on 64-bit blocks, handed on to the JDK's DES.
*/
public class DES
{
	private Cipher m_Cipher;

	/**
	* Loads 8 bytes, big-endian, into a long.
	*/
	protected long load64(byte[] bytes)
	{
		long l = 0;
		for (int i = 0; i < 8; i++)
		{
			l = (l << 8) | (bytes[i] & 0xff);
		}
		return l;
	}

	/**
	* Stores a long into 8 bytes, big-endian.
	*/
	protected void store64(long l, byte[] bytes)
	{
		for (int i = 7; i >= 0; i--)
		{
			bytes[i] = (byte)l;
			l >>>= 8;
		}
	}

	/**
	* Sets the 8-byte key and the direction of crypt.
	*/
	protected void setKey(byte[] key, boolean encrypting)
	{
		try
		{
			m_Cipher = Cipher.getInstance("DES/ECB/NoPadding");
			m_Cipher.init(encrypting ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
				new SecretKeySpec(key, "DES"));
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	* Encrypts or decrypts one block, as setKey said.
	*/
	protected long crypt(long block)
	{
		byte[] bytes = new byte[8];
		store64(block, bytes);
		try
		{
			return load64(m_Cipher.doFinal(bytes));
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
