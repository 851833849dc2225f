package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Length-prefixed snapshot record. Decoding checks the remaining declared length before every
 * field, so older senders that stop early and newer senders that append fields both decode.
 */
public class SnapshotVolume implements XDRType, SYMbolAPIConstants
{
	public SnapshotVolume()
	{
	}

	/**
	 * Shallow copy. worldWideName and every nested reference object are shared with the source.
	 */
	public SnapshotVolume(SnapshotVolume volume)
	{
		worldWideName     = volume.worldWideName;
		snapshotRef       = volume.snapshotRef;
		label             = volume.label;
		status            = volume.status;
		action            = volume.action;
		currentManager    = volume.currentManager;
		baseVolume        = volume.baseVolume;
		repositoryVolume  = volume.repositoryVolume;
		fullWarnThreshold = volume.fullWarnThreshold;
		overWarnThreshold = volume.overWarnThreshold;
		repositoryFull    = volume.repositoryFull;
		repFullPolicy     = volume.repFullPolicy;
		rollbackPriority  = volume.rollbackPriority;
		extentStart       = volume.extentStart;
		extentSize        = volume.extentSize;
		snapshotTime      = volume.snapshotTime;
		perms             = volume.perms;
		childrenInactive  = volume.childrenInactive;
		volumeHandle      = volume.volumeHandle;
		mgmtClientAttribute=volume.mgmtClientAttribute;
	}

	public SnapshotAction getAction()
	{
		return action;
	}

	public AbstractVolRef getBaseVolume()
	{
		return baseVolume;
	}

	public boolean getChildrenInactive()
	{
		return childrenInactive;
	}

	public ControllerRef getCurrentManager()
	{
		return currentManager;
	}

	public long getExtentSize()
	{
		return extentSize;
	}

	public long getExtentStart()
	{
		return extentStart;
	}

	public int getFullWarnThreshold()
	{
		return fullWarnThreshold;
	}

	public UserAssignedLabel getLabel()
	{
		return label;
	}

	public int getMgmtClientAttribute()
	{
		return mgmtClientAttribute;
	}

	public boolean getOverWarnThreshold()
	{
		return overWarnThreshold;
	}

	public VolumePerms getPerms()
	{
		return perms;
	}

	public RepositoryFullPolicy getRepFullPolicy()
	{
		return repFullPolicy;
	}

	public boolean getRepositoryFull()
	{
		return repositoryFull;
	}

	public LegacyVolRef getRepositoryVolume()
	{
		return repositoryVolume;
	}

	public int getRollbackPriority()
	{
		return rollbackPriority;
	}

	public SnapshotRef getSnapshotRef()
	{
		return snapshotRef;
	}

	public long getSnapshotTime()
	{
		return snapshotTime;
	}

	public SnapshotStatus getStatus()
	{
		return status;
	}

	public int getVolumeHandle()
	{
		return volumeHandle;
	}

	public byte[] getWorldWideName()
	{
		return worldWideName;
	}

	public void setAction(SnapshotAction action)
	{
		this.action = action;
	}

	public void setBaseVolume(AbstractVolRef baseVolume)
	{
		this.baseVolume = baseVolume;
	}

	public void setChildrenInactive(boolean childrenInactive)
	{
		this.childrenInactive = childrenInactive;
	}

	public void setCurrentManager(ControllerRef currentManager)
	{
		this.currentManager = currentManager;
	}

	public void setExtentSize(long extentSize)
	{
		this.extentSize = extentSize;
	}

	public void setExtentStart(long extentStart)
	{
		this.extentStart = extentStart;
	}

	public void setFullWarnThreshold(int fullWarnThreshold)
	{
		this.fullWarnThreshold = fullWarnThreshold;
	}

	public void setLabel(UserAssignedLabel label)
	{
		this.label = label;
	}

	public void setMgmtClientAttribute(int i)
	{
		mgmtClientAttribute = i;
	}

	public void setOverWarnThreshold(boolean overWarnThreshold)
	{
		this.overWarnThreshold = overWarnThreshold;
	}

	public void setPerms(VolumePerms perms)
	{
		this.perms = perms;
	}

	public void setRepFullPolicy(RepositoryFullPolicy repFullPolicy)
	{
		this.repFullPolicy = repFullPolicy;
	}

	public void setRepositoryFull(boolean repositoryFull)
	{
		this.repositoryFull = repositoryFull;
	}

	public void setRepositoryVolume(LegacyVolRef repositoryVolume)
	{
		this.repositoryVolume = repositoryVolume;
	}

	public void setRollbackPriority(int rollbackPriority)
	{
		this.rollbackPriority = rollbackPriority;
	}

	public void setSnapshotRef(SnapshotRef snapshotRef)
	{
		this.snapshotRef = snapshotRef;
	}

	public void setSnapshotTime(long snapshotTime)
	{
		this.snapshotTime = snapshotTime;
	}

	public void setStatus(SnapshotStatus status)
	{
		this.status = status;
	}

	public void setVolumeHandle(int volumeHandle)
	{
		this.volumeHandle = volumeHandle;
	}

	public void setWorldWideName(byte[] worldWideName)
	{
		this.worldWideName = worldWideName;
	}

	/**
	 * Nested objects are decoded in place. Setting any of them to null makes this call, and
	 * xdrEncode, fail once that field is reached.
	 */
	public void xdrDecode(XDRInputStream inputXdr)
			throws RPCError
	{
		int xdrStreamEnd;

		// End offset equals the declared length plus the position after the length word. For
		// example, length 8 at position 200 gives an end of 212, with fields starting at 204.
		xdrStreamEnd = inputXdr.getInt() + inputXdr.getPosition();
		// Each field is read only while bytes remain. A truncated record leaves the later fields
		// with their previous values, which are not reset to defaults.
		if (inputXdr.getPosition() < xdrStreamEnd)
			worldWideName = inputXdr.getVariableOpaque();
		if (inputXdr.getPosition() < xdrStreamEnd)
			snapshotRef.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			label.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			status.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			action.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			currentManager.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			baseVolume.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			repositoryVolume.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			fullWarnThreshold = inputXdr.getInt();
		if (inputXdr.getPosition() < xdrStreamEnd)
			overWarnThreshold = inputXdr.getBoolean();
		if (inputXdr.getPosition() < xdrStreamEnd)
			repositoryFull = inputXdr.getBoolean();
		if (inputXdr.getPosition() < xdrStreamEnd)
			repFullPolicy.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			rollbackPriority = inputXdr.getInt();
		if (inputXdr.getPosition() < xdrStreamEnd)
			extentStart = inputXdr.getLong();
		if (inputXdr.getPosition() < xdrStreamEnd)
			extentSize = inputXdr.getLong();
		if (inputXdr.getPosition() < xdrStreamEnd)
			snapshotTime = inputXdr.getLong();
		if (inputXdr.getPosition() < xdrStreamEnd)
			perms.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			childrenInactive = inputXdr.getBoolean();
		if (inputXdr.getPosition() < xdrStreamEnd)
			volumeHandle = inputXdr.getInt();
		// mgmtClientAttribute comes last, so it is the first field a shorter record omits.
		if (inputXdr.getPosition() < xdrStreamEnd)
			mgmtClientAttribute = inputXdr.getInt();
		// Skips fields this class does not know, keeping the stream aligned for whatever follows.
		inputXdr.skip(xdrStreamEnd - inputXdr.getPosition());
	}

	/**
	 * Field order here must match xdrDecode exactly, because decoding is positional within the
	 * length-bounded block.
	 */
	public void xdrEncode(XDROutputStream outputXdr)
			throws RPCError
	{
		int lengthPosition;

		// Reserves the length word that setLength fills in after the last field. Fields written
		// after setLength would fall outside the declared length and be treated as part of the
		// next record.
		lengthPosition = outputXdr.prepareLength();
		outputXdr.putVariableOpaque(worldWideName);
		snapshotRef.xdrEncode(outputXdr);
		label.xdrEncode(outputXdr);
		status.xdrEncode(outputXdr);
		action.xdrEncode(outputXdr);
		currentManager.xdrEncode(outputXdr);
		baseVolume.xdrEncode(outputXdr);
		repositoryVolume.xdrEncode(outputXdr);
		outputXdr.putInt(fullWarnThreshold);
		outputXdr.putBoolean(overWarnThreshold);
		outputXdr.putBoolean(repositoryFull);
		repFullPolicy.xdrEncode(outputXdr);
		outputXdr.putInt(rollbackPriority);
		outputXdr.putLong(extentStart);
		outputXdr.putLong(extentSize);
		outputXdr.putLong(snapshotTime);
		perms.xdrEncode(outputXdr);
		outputXdr.putBoolean(childrenInactive);
		outputXdr.putInt(volumeHandle);
		outputXdr.putInt(mgmtClientAttribute);
		outputXdr.setLength(lengthPosition);
	}

	private byte[] worldWideName;
	private SnapshotRef snapshotRef = new SnapshotRef();
	private UserAssignedLabel label = new UserAssignedLabel();
	private SnapshotStatus status = new SnapshotStatus();
	private SnapshotAction action = new SnapshotAction();
	private ControllerRef currentManager = new ControllerRef();
	private AbstractVolRef baseVolume = new AbstractVolRef();
	private LegacyVolRef repositoryVolume = new LegacyVolRef();
	private int fullWarnThreshold;
	private boolean overWarnThreshold;
	private boolean repositoryFull;
	private RepositoryFullPolicy repFullPolicy = new RepositoryFullPolicy();
	private int rollbackPriority;
	private long extentStart;
	private long extentSize;
	private long snapshotTime;
	private VolumePerms perms = new VolumePerms();
	private boolean childrenInactive;
	private int volumeHandle;
	private int mgmtClientAttribute;
}
