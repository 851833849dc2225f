/*
 * Holds one storage array's status record and converts it to and from an XDR stream. xdrEncode
 * writes the fields in declaration order, and xdrDecode reads them back in that same order.
 * Changing one without the other makes a peer misread every field after the change. The nested
 * identifier and label objects are created with the object and filled in place by decoding rather
 * than replaced. Arrays and nested objects pass by reference through the copy constructor, getters
 * and setters, so callers share them with this object.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;
import java.util.Arrays;

public class SAData implements XDRType, SYMbolAPIConstants
{
	public SAData()
	{
	}

	/**
	 * Shallow copy: the new object holds the same SAIdentifier, UserAssignedLabel and array
	 * instances as d, so decoding into or editing any of them through either object changes both.
	 */
	public SAData(SAData d)
	{
		needsAttention		= d.needsAttention;
		fixing				= d.fixing;
		saId				= d.saId;
		managementClassName	= d.managementClassName;
		storageArrayLabel	= d.storageArrayLabel;
		bootTime			= d.bootTime;
		fwVersion			= d.fwVersion;
		appVersion			= d.appVersion;
		bootVersion			= d.bootVersion;
		nvsramVersion		= d.nvsramVersion;
		fwPrefix			= d.fwPrefix;
		res1				= d.res1;
		res2				= d.res2;
		arrayAttributes		= d.arrayAttributes;
		res4				= d.res4;
		res5				= d.res5;
		res6				= d.res6;
		res7				= d.res7;
		res8				= d.res8;
	}

	public boolean getNeedsAttention()
	{
		return needsAttention;
	}

	public boolean getFixing()
	{
		return fixing;
	}

	public SAIdentifier getSaId()
	{
		return saId;
	}

	public String getManagementClassName()
	{
		return managementClassName;
	}

	public UserAssignedLabel getStorageArrayLabel()
	{
		return storageArrayLabel;
	}

	public long getBootTime()
	{
		return bootTime;
	}

	/**
	 * Returns the stored array itself, not a copy; every array getter and setter in this class
	 * likewise hands over or keeps the caller's reference.
	 */
	public byte[] getFwVersion()
	{
		return fwVersion;
	}

	public byte[] getAppVersion()
	{
		return appVersion;
	}

	public byte[] getBootVersion()
	{
		return bootVersion;
	}

	public String getNvsramVersion()
	{
		return nvsramVersion;
	}

	public String getFwPrefix()
	{
		return fwPrefix;
	}

	public String getRes1()
	{
		return res1;
	}

	public String getRes2()
	{
		return res2;
	}

	public int[] getArrayAttributes()
	{
		return arrayAttributes;
	}

	public int[] getRes4()
	{
		return res4;
	}

	public int[] getRes5()
	{
		return res5;
	}

	public int[] getRes6()
	{
		return res6;
	}

	public byte[] getRes7()
	{
		return res7;
	}

	public byte[] getRes8()
	{
		return res8;
	}

	public void setNeedsAttention(boolean b)
	{
		needsAttention = b;
	}

	public void setFixing(boolean b)
	{
		fixing = b;
	}

	public void setSaId(SAIdentifier saIdentifier)
	{
		saId = saIdentifier;
	}

	public void setManagementClassName(String s)
	{
		managementClassName = s;
	}

	public void setStorageArrayLabel(UserAssignedLabel ual)
	{
		storageArrayLabel = ual;
	}

	public void setBootTime(long l)
	{
		bootTime = l;
	}

	public void setFwVersion(byte[] ary)
	{
		fwVersion = ary;
	}

	public void setAppVersion(byte[] ary)
	{
		appVersion = ary;
	}

	public void setBootVersion(byte[] ary)
	{
		bootVersion = ary;
	}

	public void setNvsramVersion(String s)
	{
		nvsramVersion = s;
	}

	public void setFwPrefix(String s)
	{
		fwPrefix = s;
	}

	public void setRes1(String s)
	{
		res1 = s;
	}

	public void setRes2(String s)
	{
		res2 = s;
	}

	public void setArrayAttributes(int[] ary)
	{
		arrayAttributes = ary;
	}

	public void setRes4(int[] ary)
	{
		res4 = ary;
	}

	public void setRes5(int[] ary)
	{
		res5 = ary;
	}

	public void setRes6(int[] ary)
	{
		res6 = ary;
	}

	public void setRes7(byte[] ary)
	{
		res7 = ary;
	}

	public void setRes8(byte[] ary)
	{
		res8 = ary;
	}

	/**
	 * Reads an XDR int count and then that many ints. The buffer starts at no more than 64 slots
	 * and doubles when full, capped at the count, so memory grows with the ints actually read. For
	 * example, a count of 200 grows 64, 128, then 200. A count of zero gives an empty array, never
	 * null.
	 */
	private static int[] getIntArray(XDRInputStream inputXdr)
			throws RPCError
	{
		int xdrArrayLen = inputXdr.getInt();
		int[] ary = new int[Math.min(xdrArrayLen, 64)];
		for (int i = 0; i < xdrArrayLen; i++)
		{
			if (i == ary.length)
				ary = Arrays.copyOf(ary, (int) Math.min((long) ary.length * 2, xdrArrayLen));
			ary[i] = inputXdr.getInt();
		}
		return ary;
	}

	public void xdrDecode(XDRInputStream inputXdr)
			throws RPCError
	{
		needsAttention = inputXdr.getBoolean();
		fixing = inputXdr.getBoolean();
		// saId must be non-null here, since decoding fills the existing object; the field
		// initializer creates one.
		saId.xdrDecode(inputXdr);
		managementClassName = inputXdr.getString();
		storageArrayLabel.xdrDecode(inputXdr);
		bootTime = inputXdr.getLong();
		// Each version field is read as exactly VERSION_BYTES (4) bytes with no length prefix.
		fwVersion = inputXdr.getFixedOpaque(VERSION_BYTES);
		appVersion = inputXdr.getFixedOpaque(VERSION_BYTES);
		bootVersion = inputXdr.getFixedOpaque(VERSION_BYTES);
		nvsramVersion = inputXdr.getString();
		fwPrefix = inputXdr.getString(MAX_FW_PREFIX_LENGTH);
		res1 = inputXdr.getString();
		res2 = inputXdr.getString();
		// The four int lists use getIntArray, which matches the count-then-values layout that
		// xdrEncode writes for them.
		arrayAttributes = getIntArray(inputXdr);
		res4 = getIntArray(inputXdr);
		res5 = getIntArray(inputXdr);
		res6 = getIntArray(inputXdr);
		res7 = inputXdr.getVariableOpaque();
		res8 = inputXdr.getVariableOpaque();

	}

	public void xdrEncode(XDROutputStream outputXdr)
			throws RPCError
	{
		int i;
		int xdrArrayLen;

		outputXdr.putBoolean(needsAttention);
		outputXdr.putBoolean(fixing);
		saId.xdrEncode(outputXdr);
		outputXdr.putString(managementClassName);
		storageArrayLabel.xdrEncode(outputXdr);
		outputXdr.putLong(bootTime);
		// Passing VERSION_BYTES makes each version field take exactly 4 bytes on the wire,
		// matching the fixed-size reads in xdrDecode.
		outputXdr.putFixedOpaque(fwVersion, VERSION_BYTES);
		outputXdr.putFixedOpaque(appVersion, VERSION_BYTES);
		outputXdr.putFixedOpaque(bootVersion, VERSION_BYTES);
		outputXdr.putString(nvsramVersion);
		outputXdr.putString(fwPrefix, MAX_FW_PREFIX_LENGTH);
		outputXdr.putString(res1);
		outputXdr.putString(res2);
		// A null array is written as count 0, so after a round trip it comes back as an empty
		// array rather than null.
		xdrArrayLen = (arrayAttributes == null ? 0 : arrayAttributes.length);
		outputXdr.putInt(xdrArrayLen);
		for (i = 0; i < xdrArrayLen; i++)
			outputXdr.putInt(arrayAttributes[i]);
		xdrArrayLen = (res4 == null ? 0 : res4.length);
		outputXdr.putInt(xdrArrayLen);
		for (i = 0; i < xdrArrayLen; i++)
			outputXdr.putInt(res4[i]);
		xdrArrayLen = (res5 == null ? 0 : res5.length);
		outputXdr.putInt(xdrArrayLen);
		for (i = 0; i < xdrArrayLen; i++)
			outputXdr.putInt(res5[i]);
		xdrArrayLen = (res6 == null ? 0 : res6.length);
		outputXdr.putInt(xdrArrayLen);
		for (i = 0; i < xdrArrayLen; i++)
			outputXdr.putInt(res6[i]);
		outputXdr.putVariableOpaque(res7);
		outputXdr.putVariableOpaque(res8);
	}

	private boolean needsAttention;
	private boolean fixing;
	private SAIdentifier saId = new SAIdentifier();
	private String managementClassName;
	private UserAssignedLabel storageArrayLabel = new UserAssignedLabel();
	private long bootTime;
	private byte[] fwVersion;
	private byte[] appVersion;
	private byte[] bootVersion;
	private String nvsramVersion;
	private String fwPrefix;
	private String res1;
	private String res2;
	private int[] arrayAttributes;
	private int[] res4;
	private int[] res5;
	private int[] res6;
	private byte[] res7;
	private byte[] res8;
}
