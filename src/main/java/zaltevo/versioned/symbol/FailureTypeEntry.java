/*
 * Holds one recovery-failure record as a tagged union: recFailureType carries a numeric tag, and
 * of the many alternative fields only the one whose case label matches that tag is read from or
 * written to the XDR stream. xdrDecode reads a length prefix, then the tag, then the matching
 * alternative, and finally skips forward to the end position the prefix gave, so unknown tags or
 * extra trailing data are stepped over. xdrEncode writes the tag and the matching alternative
 * between prepareLength and setLength, so the length is filled in once the payload size is known.
 * The constructor pre-allocates every alternative so either method can work in place, and the
 * getters and setters hand those objects out directly with no check that the tag agrees with the
 * field being used.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * The structure can contain one of the below, as indicated by the value in
 * recFailureType.
 */

public class FailureTypeEntry implements XDRType, SYMbolAPIConstants 
{

    /**
     * Discriminant for the whole entry. Its getValue selects which single alternative below
     * travels on the wire, and it is always encoded and decoded before any alternative.
     */
    private RecoveryFailureType  recFailureType;
    /**
     * Payload for tag 1. Each field below is likewise used by exactly one case label in both
     * switches and is left untouched for every other tag.
     */
    private ComponentRef         fanFail;
    private ComponentRef			powerSupplyFail;
	private ComponentRef			miniHubFail;
	private ComponentRef			esmFail;
	private ComponentRef			batteryWarn;
	private ComponentRef			batteryFail;
	private ComponentRef			nominalTempWarn;
	private ComponentRef			maxTempWarn;
	private ComponentRef			upsOnBattery;
	private NotOnPreferredPath	nonPreferredPath;
	private ControllerRef		memParityError;
	private ControllerRef		chFail;
	private VolumeGroupRef		volDegraded;
	private VolumeGroupRef		volFailInterruptedWrite;
	private VolumeGroupRef		volFailDuringModify;
	/**
	 * Declared after volFailDuringModify but carried by tag 17, while
	 * volFailDuringModifyMultiRaid, declared later, is tag 16. The case labels, not declaration
	 * order, fix the mapping between tags and fields.
	 */
	private VolumeGroupRef		volFail;
	private VolumeGroupRef		volFailMultiRaid;
	private VolumeGroupRef		volFailDuringModifyMultiRaid;
	private VolumeRef			volImpaired;
	private VolumeGroupRef		volFailAwaitingInit;
	private VolumeGroupRef		volHotSpareInUse;
	private VolumeGroupRef		volGroupOffline;
	private DriveRef			driveFail;
	/**
	 * The three impending-failure alternatives keep their declared types: tags 24 and 25 carry a
	 * VolumeGroupRef, and tag 26 carries a DriveRef.
	 */
	private VolumeGroupRef		driveFailImpendingHigh;
	private VolumeGroupRef		driveFailImpendingMed;
	private DriveRef			driveFailImpendingLow;
	private DriveRef			driveUncertified;
	private ControllerRef		offlineCtl;
	private ControllerRef		passiveCtl;
	/**
	 * Six PremiumFeature fields share this one type (tags 30, 48, 49, 70, 78 and 93). Only the tag
	 * value tells them apart on the wire.
	 */
	private PremiumFeature		spmFeature;
	private TrayRef				trayCodeMismatch;
	private TrayRef				esmMiswire;
	private DriveLostRedundancyFailure driveRedundancyFailure;
	private TrayLostRedundancyFailure trayRedundancyFailure;
	private EsmLostRedundancyFailure esmRedundancyFailure;
	private TrayRef				trayIDMismatch;
	/**
	 * A TrayRefList rather than a single TrayRef, used for tag 36. driveTraysNotGroupedTogether
	 * uses the same list type for tag 92.
	 */
	private TrayRefList			trayIDConflicts;
	private ComponentRef		transceiverModuleFailed;
	private ControllerRef		chanMiswire;
	private ControllerRef		nonFruBatteryWarn;
	private ControllerRef		nonFruBatteryFail;
	private ControllerRef		rpaParityError;
	/**
	 * Tag 43. The neighbouring repositoryOverThreshold field is tag 42, so these two are declared
	 * in the opposite order to their tags.
	 */
	private FullRepository		repositoryFull;
	private LegacyVolRef		repositoryOverThreshold;
	private SnapshotFailure		snapFail;
	private GhostVolRef			ghostVolume;
	private ComponentRef		miniHubUnsupported;
	private PremiumFeature		snapshotFeature;
	private PremiumFeature		rvmFeature;
	private MetadataOffline		metadataOffline;
	private DualMirrorPrimary	dualMirrorPrimary;
	private DualMirrorSecondary	dualMirrorSecondary;
	private MirrorUnsynchronized	mirrorUnsynchronized;
	private RemoteVolNoLUN		remoteVolNoLUN;
	private RemoteVolNoArray	remoteVolNoArray;
	private RemoteVolNoFabric	remoteVolNoFabric;
	private RemoteVolWWNChangeFailed	remoteVolWWNChangeFailed;
	private ComponentRef		fanStatUnknown;
	private ComponentRef		powerSupplyStatUnknown;
	private ComponentRef		esmStatUnknown;
	private ComponentRef		tempSensorStatUnknown;
	private ComponentRef		transceiverModuleStatUnknown;
	private DriveRef			speedMismatchDrive;
	private DriveRef			drvBypassCauseUnknown;
	private ComponentRef		minihubRef;
	private ComponentRef		esmRemoved;
	private ComponentRef		batteryRemoved;
	private ControllerRef		nonFruBatteryRemoved;
	private VolumeCopyRef		failedVolumeCopy;
	private PremiumFeature		volcopyFeature;
	private ChannelDegradedFailure	channelDegradedFailure;
	private TrayRef				unsupportedTray;
	private SpeedNegError		speedNegError;
	/**
	 * usmDbFullError and usmExistError share the UsmError type and are told apart only by tags 74
	 * and 75.
	 */
	private UsmError			usmDbFullError;
	private UsmError			usmExistError;
	private PathDegradedFailure	pathDegradedFailure;
	/**
	 * Tag 78. No field in this class is tied to tag 77, so an entry with that tag goes to the
	 * default branch in both switches.
	 */
	private PremiumFeature		mixeddrivetypesFeature;
	private PremiumFeature		goldkeyFeature;
	/**
	 * Tag 92, declared last. goldkeyFeature, declared just above it, is tag 93.
	 */
	private TrayRefList			driveTraysNotGroupedTogether;

    
	/**
	 * Builds an entry in which the tag and all 80 fields are fresh objects, ready for xdrDecode to
	 * fill in place without null checks.
	 */
	public FailureTypeEntry ()
	{
		// The tag's starting value is whatever RecoveryFailureType's no-argument constructor sets.
		// The entry should therefore be decoded into, or given a tag, before it is encoded.
		this.recFailureType = new RecoveryFailureType ();
		// Every alternative is allocated here because xdrDecode calls xdrDecode on the selected
		// field directly. A field left unallocated would make its case throw NullPointerException.
		this.fanFail = new ComponentRef ();
		this.powerSupplyFail = new ComponentRef ();
		this.miniHubFail = new ComponentRef ();
		this.esmFail = new ComponentRef ();
		this.batteryWarn = new ComponentRef ();
		this.batteryFail = new ComponentRef ();
		this.nominalTempWarn = new ComponentRef ();
		this.maxTempWarn = new ComponentRef ();
		this.upsOnBattery = new ComponentRef ();
		this.nonPreferredPath = new NotOnPreferredPath ();
		this.memParityError = new ControllerRef ();
		this.chFail = new ControllerRef ();
		this.volDegraded = new VolumeGroupRef ();
		this.volFailInterruptedWrite = new VolumeGroupRef ();
		this.volFailDuringModify = new VolumeGroupRef ();
		this.volFail = new VolumeGroupRef ();
		this.volFailMultiRaid = new VolumeGroupRef ();
		this.volFailDuringModifyMultiRaid = new VolumeGroupRef ();
		this.volImpaired = new VolumeRef ();
		this.volFailAwaitingInit = new VolumeGroupRef ();
		this.volHotSpareInUse = new VolumeGroupRef ();
		this.volGroupOffline = new VolumeGroupRef ();
		this.driveFail = new DriveRef ();
		this.driveFailImpendingHigh = new VolumeGroupRef ();
		this.driveFailImpendingMed = new VolumeGroupRef ();
		this.driveFailImpendingLow = new DriveRef ();
		this.driveUncertified = new DriveRef ();
		this.offlineCtl = new ControllerRef ();
		this.passiveCtl = new ControllerRef ();
		this.spmFeature = new PremiumFeature ();
		this.trayCodeMismatch = new TrayRef ();
		this.esmMiswire = new TrayRef ();
		this.driveRedundancyFailure = new DriveLostRedundancyFailure ();
		this.trayRedundancyFailure = new TrayLostRedundancyFailure ();
		this.esmRedundancyFailure = new EsmLostRedundancyFailure ();
		this.trayIDMismatch = new TrayRef ();
		this.trayIDConflicts = new TrayRefList ();
		this.transceiverModuleFailed = new ComponentRef ();
		this.chanMiswire = new ControllerRef ();
		this.nonFruBatteryWarn = new ControllerRef ();
		this.nonFruBatteryFail = new ControllerRef ();
		this.rpaParityError = new ControllerRef ();
		this.repositoryFull = new FullRepository ();
		this.repositoryOverThreshold = new LegacyVolRef ();
		this.snapFail = new SnapshotFailure ();
		this.ghostVolume = new GhostVolRef ();
		this.miniHubUnsupported = new ComponentRef ();
		this.snapshotFeature = new PremiumFeature ();
		this.rvmFeature = new PremiumFeature ();
		this.metadataOffline = new MetadataOffline ();
		this.dualMirrorPrimary = new DualMirrorPrimary ();
		this.dualMirrorSecondary = new DualMirrorSecondary ();
		this.mirrorUnsynchronized = new MirrorUnsynchronized ();
		this.remoteVolNoLUN = new RemoteVolNoLUN ();
		this.remoteVolNoArray = new RemoteVolNoArray ();
		this.remoteVolNoFabric = new RemoteVolNoFabric ();
		this.remoteVolWWNChangeFailed = new RemoteVolWWNChangeFailed ();
		this.fanStatUnknown = new ComponentRef ();
		this.powerSupplyStatUnknown = new ComponentRef ();
		this.esmStatUnknown = new ComponentRef ();
		this.tempSensorStatUnknown = new ComponentRef ();
		this.transceiverModuleStatUnknown = new ComponentRef ();
		this.speedMismatchDrive = new DriveRef ();
		this.drvBypassCauseUnknown = new DriveRef ();
		this.minihubRef = new ComponentRef ();
		this.esmRemoved = new ComponentRef ();
		this.batteryRemoved = new ComponentRef ();
		this.nonFruBatteryRemoved = new ControllerRef ();
		this.failedVolumeCopy = new VolumeCopyRef ();
		this.volcopyFeature = new PremiumFeature ();
		this.channelDegradedFailure = new ChannelDegradedFailure ();
		this.unsupportedTray = new TrayRef ();
		this.speedNegError = new SpeedNegError ();
		this.usmDbFullError = new UsmError ();
		this.usmExistError = new UsmError ();
		this.pathDegradedFailure = new PathDegradedFailure ();
		this.mixeddrivetypesFeature = new PremiumFeature ();
		this.goldkeyFeature = new PremiumFeature ();
		// Any field added to the class needs an allocation here as well, otherwise its case in
		// either switch would dereference null.
		this.driveTraysNotGroupedTogether = new TrayRefList ();
		
	}

	/**
	 * Copies references only. The new entry and fte share the same tag and alternative objects. A
	 * setter on one replaces only its own reference, but xdrDecode fills the shared objects in
	 * place, so decoding into either entry changes both. fte must not be null.
	 */
	public FailureTypeEntry (FailureTypeEntry fte)
	{

		// Because the tag object is shared, decoding into the copy also changes which alternative
		// the original encodes next.
		this.recFailureType = fte.recFailureType;
		this.fanFail = fte.fanFail;
		this.powerSupplyFail = fte.powerSupplyFail;
		this.miniHubFail = fte.miniHubFail;
		this.esmFail = fte.esmFail;
		this.batteryWarn = fte.batteryWarn;
		this.batteryFail = fte.batteryFail;
		this.nominalTempWarn = fte.nominalTempWarn;
		this.maxTempWarn = fte.maxTempWarn;
		this.upsOnBattery = fte.upsOnBattery;
		this.nonPreferredPath = fte.nonPreferredPath;
		this.memParityError = fte.memParityError;
		this.chFail = fte.chFail;
		this.volDegraded = fte.volDegraded;
		this.volFailInterruptedWrite = fte.volFailInterruptedWrite;
		this.volFailDuringModify = fte.volFailDuringModify;
		this.volFail = fte.volFail;
		this.volFailMultiRaid = fte.volFailMultiRaid;
		this.volFailDuringModifyMultiRaid = fte.volFailDuringModifyMultiRaid;
		this.volImpaired = fte.volImpaired;
		this.volFailAwaitingInit = fte.volFailAwaitingInit;
		this.volHotSpareInUse = fte.volHotSpareInUse;
		this.volGroupOffline = fte.volGroupOffline;
		this.driveFail = fte.driveFail;
		this.driveFailImpendingHigh = fte.driveFailImpendingHigh;
		this.driveFailImpendingMed = fte.driveFailImpendingMed;
		this.driveFailImpendingLow = fte.driveFailImpendingLow;
		this.driveUncertified = fte.driveUncertified;
		this.offlineCtl = fte.offlineCtl;
		this.passiveCtl = fte.passiveCtl;
		this.spmFeature = fte.spmFeature;
		this.trayCodeMismatch = fte.trayCodeMismatch;
		this.esmMiswire = fte.esmMiswire;
		this.driveRedundancyFailure = fte.driveRedundancyFailure;
		this.trayRedundancyFailure = fte.trayRedundancyFailure;
		this.esmRedundancyFailure = fte.esmRedundancyFailure;
		this.trayIDMismatch = fte.trayIDMismatch;
		this.trayIDConflicts = fte.trayIDConflicts;
		this.transceiverModuleFailed = fte.transceiverModuleFailed;
		this.chanMiswire = fte.chanMiswire;
		this.nonFruBatteryWarn = fte.nonFruBatteryWarn;
		this.nonFruBatteryFail = fte.nonFruBatteryFail;
		this.rpaParityError = fte.rpaParityError;
		this.repositoryFull = fte.repositoryFull;
		this.repositoryOverThreshold = fte.repositoryOverThreshold;
		this.snapFail = fte.snapFail;
		this.ghostVolume = fte.ghostVolume;
		this.miniHubUnsupported = fte.miniHubUnsupported;
		this.snapshotFeature = fte.snapshotFeature;
		this.rvmFeature = fte.rvmFeature;
		this.metadataOffline = fte.metadataOffline;
		this.dualMirrorPrimary = fte.dualMirrorPrimary;
		this.dualMirrorSecondary = fte.dualMirrorSecondary;
		this.mirrorUnsynchronized = fte.mirrorUnsynchronized;
		this.remoteVolNoLUN = fte.remoteVolNoLUN;
		this.remoteVolNoArray = fte.remoteVolNoArray;
		this.remoteVolNoFabric = fte.remoteVolNoFabric;
		this.remoteVolWWNChangeFailed = fte.remoteVolWWNChangeFailed;
		this.fanStatUnknown = fte.fanStatUnknown;
		this.powerSupplyStatUnknown = fte.powerSupplyStatUnknown;
		this.esmStatUnknown = fte.esmStatUnknown;
		this.tempSensorStatUnknown = fte.tempSensorStatUnknown;
		this.transceiverModuleStatUnknown = fte.transceiverModuleStatUnknown;
		this.speedMismatchDrive = fte.speedMismatchDrive;
		this.drvBypassCauseUnknown = fte.drvBypassCauseUnknown;
		this.minihubRef = fte.minihubRef;
		this.esmRemoved = fte.esmRemoved;
		this.batteryRemoved = fte.batteryRemoved;
		this.nonFruBatteryRemoved = fte.nonFruBatteryRemoved;
		this.failedVolumeCopy = fte.failedVolumeCopy;
		this.volcopyFeature = fte.volcopyFeature;
		this.channelDegradedFailure = fte.channelDegradedFailure;
		this.unsupportedTray = fte.unsupportedTray;
		this.speedNegError = fte.speedNegError;
		this.usmDbFullError = fte.usmDbFullError;
		this.usmExistError = fte.usmExistError;
		this.pathDegradedFailure = fte.pathDegradedFailure;
		this.mixeddrivetypesFeature = fte.mixeddrivetypesFeature;
		this.goldkeyFeature = fte.goldkeyFeature;
		// Last of the 80 shared references. A field added to the class needs a line here too, or
		// the copy leaves it null.
		this.driveTraysNotGroupedTogether = fte.driveTraysNotGroupedTogether;
		
	}

	/**
	 * Returns the stored object itself, not a copy, so edits made through it change what xdrEncode
	 * writes for tag 6.
	 */
	public ComponentRef getBatteryFail ()
	{

		return batteryFail;

	}

	/**
	 * Tag 67. As with every getter here, the result is meaningful only when
	 * getRecFailureType().getValue() matches this field's tag.
	 */
	public ComponentRef getBatteryRemoved ()
	{

		return batteryRemoved;

	}

	public ComponentRef getBatteryWarn ()
	{

		return batteryWarn;

	}

	public ControllerRef getChFail ()
	{

		return chFail;

	}

	public ControllerRef getChanMiswire ()
	{

		return chanMiswire;

	}

	public ChannelDegradedFailure getChannelDegradedFailure ()
	{

		return channelDegradedFailure;

	}

	/**
	 * Alternative selected by the named constant RecoveryFailureType.REC_DRIVE_FAILED rather than
	 * by a literal label.
	 */
	public DriveRef getDriveFail ()
	{

		return driveFail;

	}

	/**
	 * Returns a VolumeGroupRef for tag 24, not a drive reference, even though the name refers to
	 * drive failure.
	 */
	public VolumeGroupRef getDriveFailImpendingHigh ()
	{

		return driveFailImpendingHigh;

	}

	public DriveRef getDriveFailImpendingLow ()
	{

		return driveFailImpendingLow;

	}

	public VolumeGroupRef getDriveFailImpendingMed ()
	{

		return driveFailImpendingMed;

	}

	public DriveLostRedundancyFailure getDriveRedundancyFailure ()
	{

		return driveRedundancyFailure;

	}

	/**
	 * The list object for tag 92. Callers that modify it modify the entry directly.
	 */
	public TrayRefList getDriveTraysNotGroupedTogether ()
	{

		return driveTraysNotGroupedTogether;

	}

	public DriveRef getDriveUncertified ()
	{

		return driveUncertified;

	}

	public DriveRef getDrvBypassCauseUnknown ()
	{

		return drvBypassCauseUnknown;

	}

	public DualMirrorPrimary getDualMirrorPrimary ()
	{

		return dualMirrorPrimary;

	}

	public DualMirrorSecondary getDualMirrorSecondary ()
	{

		return dualMirrorSecondary;

	}

	public ComponentRef getEsmFail ()
	{

		return esmFail;

	}

	public TrayRef getEsmMiswire ()
	{

		return esmMiswire;

	}

	public EsmLostRedundancyFailure getEsmRedundancyFailure ()
	{

		return esmRedundancyFailure;

	}

	public ComponentRef getEsmRemoved ()
	{

		return esmRemoved;

	}

	public ComponentRef getEsmStatUnknown ()
	{

		return esmStatUnknown;

	}

	public VolumeCopyRef getFailedVolumeCopy ()
	{

		return failedVolumeCopy;

	}

	public ComponentRef getFanFail ()
	{

		return fanFail;

	}

	public ComponentRef getFanStatUnknown ()
	{

		return fanStatUnknown;

	}

	public GhostVolRef getGhostVolume ()
	{

		return ghostVolume;

	}

	public PremiumFeature getGoldkeyFeature ()
	{

		return goldkeyFeature;

	}

	public ComponentRef getMaxTempWarn ()
	{

		return maxTempWarn;

	}

	/**
	 * Decoding reuses the same objects and fills only the alternative that was chosen. After a
	 * tag-12 entry is decoded into an object that earlier held a tag-11 entry, this still returns
	 * the tag-11 data, so check the tag before trusting any alternative.
	 */
	public ControllerRef getMemParityError ()
	{

		return memParityError;

	}

	public MetadataOffline getMetadataOffline ()
	{

		return metadataOffline;

	}

	public ComponentRef getMiniHubFail ()
	{

		return miniHubFail;

	}

	public ComponentRef getMiniHubUnsupported ()
	{

		return miniHubUnsupported;

	}

	public ComponentRef getMinihubRef ()
	{

		return minihubRef;

	}

	public MirrorUnsynchronized getMirrorUnsynchronized ()
	{

		return mirrorUnsynchronized;

	}

	public PremiumFeature getMixeddrivetypesFeature ()
	{

		return mixeddrivetypesFeature;

	}

	public ComponentRef getNominalTempWarn ()
	{

		return nominalTempWarn;

	}

	public ControllerRef getNonFruBatteryFail ()
	{

		return nonFruBatteryFail;

	}

	public ControllerRef getNonFruBatteryRemoved ()
	{

		return nonFruBatteryRemoved;

	}

	public ControllerRef getNonFruBatteryWarn ()
	{

		return nonFruBatteryWarn;

	}

	public NotOnPreferredPath getNonPreferredPath ()
	{

		return nonPreferredPath;

	}

	/**
	 * Alternative selected by RecoveryFailureType.REC_OFFLINE_CTL in both switches.
	 */
	public ControllerRef getOfflineCtl ()
	{

		return offlineCtl;

	}

	public ControllerRef getPassiveCtl ()
	{

		return passiveCtl;

	}

	public PathDegradedFailure getPathDegradedFailure ()
	{

		return pathDegradedFailure;

	}

	public ComponentRef getPowerSupplyFail ()
	{

		return powerSupplyFail;

	}

	public ComponentRef getPowerSupplyStatUnknown ()
	{

		return powerSupplyStatUnknown;

	}

	/**
	 * Returns the live tag object. Changing its value through this reference redirects the next
	 * xdrEncode: switching 1 to 2 makes powerSupplyFail, not fanFail, go out.
	 */
	public RecoveryFailureType getRecFailureType ()
	{

		return recFailureType;

	}

	public RemoteVolNoArray getRemoteVolNoArray ()
	{

		return remoteVolNoArray;

	}

	public RemoteVolNoFabric getRemoteVolNoFabric ()
	{

		return remoteVolNoFabric;

	}

	public RemoteVolNoLUN getRemoteVolNoLUN ()
	{

		return remoteVolNoLUN;

	}

	public RemoteVolWWNChangeFailed getRemoteVolWWNChangeFailed ()
	{

		return remoteVolWWNChangeFailed;

	}

	public FullRepository getRepositoryFull ()
	{

		return repositoryFull;

	}

	public LegacyVolRef getRepositoryOverThreshold ()
	{

		return repositoryOverThreshold;

	}

	public ControllerRef getRpaParityError ()
	{

		return rpaParityError;

	}

	public PremiumFeature getRvmFeature ()
	{

		return rvmFeature;

	}

	public SnapshotFailure getSnapFail ()
	{

		return snapFail;

	}

	public PremiumFeature getSnapshotFeature ()
	{

		return snapshotFeature;

	}

	public DriveRef getSpeedMismatchDrive ()
	{

		return speedMismatchDrive;

	}

	public SpeedNegError getSpeedNegError ()
	{

		return speedNegError;

	}

	public PremiumFeature getSpmFeature ()
	{

		return spmFeature;

	}

	public ComponentRef getTempSensorStatUnknown ()
	{

		return tempSensorStatUnknown;

	}

	public ComponentRef getTransceiverModuleFailed ()
	{

		return transceiverModuleFailed;

	}

	public ComponentRef getTransceiverModuleStatUnknown ()
	{

		return transceiverModuleStatUnknown;

	}

	public TrayRef getTrayCodeMismatch ()
	{

		return trayCodeMismatch;

	}

	public TrayRefList getTrayIDConflicts ()
	{

		return trayIDConflicts;

	}

	public TrayRef getTrayIDMismatch ()
	{

		return trayIDMismatch;

	}

	public TrayLostRedundancyFailure getTrayRedundancyFailure ()
	{

		return trayRedundancyFailure;

	}

	public TrayRef getUnsupportedTray ()
	{

		return unsupportedTray;

	}

	public ComponentRef getUpsOnBattery ()
	{

		return upsOnBattery;

	}

	public UsmError getUsmDbFullError ()
	{

		return usmDbFullError;

	}

	public UsmError getUsmExistError ()
	{

		return usmExistError;

	}

	public VolumeGroupRef getVolDegraded ()
	{

		return volDegraded;

	}

	public VolumeGroupRef getVolFail ()
	{

		return volFail;

	}

	public VolumeGroupRef getVolFailAwaitingInit ()
	{

		return volFailAwaitingInit;

	}

	public VolumeGroupRef getVolFailDuringModify ()
	{

		return volFailDuringModify;

	}

	public VolumeGroupRef getVolFailDuringModifyMultiRaid ()
	{

		return volFailDuringModifyMultiRaid;

	}

	public VolumeGroupRef getVolFailInterruptedWrite ()
	{

		return volFailInterruptedWrite;

	}

	public VolumeGroupRef getVolFailMultiRaid ()
	{

		return volFailMultiRaid;

	}

	/**
	 * Alternative selected by RecoveryFailureType.REC_VOLUME_GROUP_OFFLINE.
	 */
	public VolumeGroupRef getVolGroupOffline ()
	{

		return volGroupOffline;

	}

	public VolumeGroupRef getVolHotSpareInUse ()
	{

		return volHotSpareInUse;

	}

	public VolumeRef getVolImpaired ()
	{

		return volImpaired;

	}

	public PremiumFeature getVolcopyFeature ()
	{

		return volcopyFeature;

	}

	/**
	 * Replaces the tag-6 alternative but leaves recFailureType unchanged, so xdrEncode writes this
	 * object only if the tag is already 6. A null here makes encoding or decoding a tag-6 entry
	 * throw NullPointerException.
	 */
	public void setBatteryFail (ComponentRef b)
	{

		batteryFail = b;

	}

	public void setBatteryRemoved (ComponentRef b)
	{

		batteryRemoved = b;

	}

	public void setBatteryWarn (ComponentRef b)
	{

		batteryWarn = b;

	}

	public void setChFail (ControllerRef ch)
	{

		chFail = ch;

	}

	public void setChanMiswire (ControllerRef ch)
	{

		chanMiswire = ch;

	}

	public void setChannelDegradedFailure (ChannelDegradedFailure cdf)
	{

		channelDegradedFailure = cdf;

	}

	public void setDriveFail (DriveRef d)
	{

		driveFail = d;

	}

	public void setDriveFailImpendingHigh (VolumeGroupRef v)
	{

		driveFailImpendingHigh = v;

	}

	public void setDriveFailImpendingLow (DriveRef d)
	{

		driveFailImpendingLow = d;

	}

	public void setDriveFailImpendingMed (VolumeGroupRef v)
	{

		driveFailImpendingMed = v;

	}

	public void setDriveRedundancyFailure (DriveLostRedundancyFailure dlrf)
	{

		driveRedundancyFailure = dlrf;

	}

	/**
	 * Sets the tag-92 list. As with every setter, the tag has to be set separately for this value
	 * to be encoded.
	 */
	public void setDriveTraysNotGroupedTogether (TrayRefList trl)
	{

		driveTraysNotGroupedTogether = trl;

	}

	public void setDriveUncertified (DriveRef d)
	{

		driveUncertified = d;

	}

	public void setDrvBypassCauseUnknown (DriveRef d)
	{

		drvBypassCauseUnknown = d;

	}

	public void setDualMirrorPrimary (DualMirrorPrimary dmp)
	{

		dualMirrorPrimary = dmp;

	}

	public void setDualMirrorSecondary (DualMirrorSecondary dms)
	{

		dualMirrorSecondary = dms;

	}

	public void setEsmFail (ComponentRef e)
	{

		esmFail = e;

	}

	public void setEsmMiswire (TrayRef t)
	{

		esmMiswire = t;

	}

	public void setEsmRedundancyFailure (EsmLostRedundancyFailure elrf)
	{

		esmRedundancyFailure = elrf;

	}

	public void setEsmRemoved (ComponentRef e)
	{

		esmRemoved = e;

	}

	public void setEsmStatUnknown (ComponentRef e)
	{

		esmStatUnknown = e;

	}

	public void setFailedVolumeCopy (VolumeCopyRef vcr)
	{

		failedVolumeCopy = vcr;

	}

	public void setFanFail (ComponentRef f)
	{

		fanFail = f;

	}

	public void setFanStatUnknown (ComponentRef f)
	{

		fanStatUnknown = f;

	}

	public void setGhostVolume (GhostVolRef g)
	{

		ghostVolume = g;

	}

	public void setGoldkeyFeature (PremiumFeature pf)
	{

		goldkeyFeature = pf;

	}

	public void setMaxTempWarn (ComponentRef m)
	{

		maxTempWarn = m;

	}

	public void setMemParityError (ControllerRef c)
	{

		memParityError = c;

	}

	public void setMetadataOffline (MetadataOffline m)
	{

		metadataOffline = m;

	}

	public void setMiniHubFail (ComponentRef m)
	{

		miniHubFail = m;

	}

	public void setMiniHubUnsupported (ComponentRef c)
	{

		miniHubUnsupported = c;

	}

	public void setMinihubRef (ComponentRef r)
	{

		minihubRef = r;

	}

	public void setMirrorUnsynchronized (MirrorUnsynchronized m)
	{

		mirrorUnsynchronized = m;

	}

	public void setMixeddrivetypesFeature (PremiumFeature pf)
	{

		mixeddrivetypesFeature = pf;

	}

	public void setNominalTempWarn (ComponentRef n)
	{

		nominalTempWarn = n;

	}

	public void setNonFruBatteryFail (ControllerRef c)
	{

		nonFruBatteryFail = c;

	}

	public void setNonFruBatteryRemoved (ControllerRef c)
	{

		nonFruBatteryRemoved = c;

	}

	public void setNonFruBatteryWarn (ControllerRef c)
	{

		nonFruBatteryWarn = c;

	}

	public void setNonPreferredPath (NotOnPreferredPath nppp)
	{

		nonPreferredPath = nppp;

	}

	public void setOfflineCtl (ControllerRef c)
	{

		offlineCtl = c;

	}

	public void setPassiveCtl (ControllerRef c)
	{

		passiveCtl = c;

	}

	public void setPathDegradedFailure (PathDegradedFailure pdf)
	{

		pathDegradedFailure = pdf;

	}

	public void setPowerSupplyFail (ComponentRef p)
	{

		powerSupplyFail = p;

	}

	public void setPowerSupplyStatUnknown (ComponentRef p)
	{

		powerSupplyStatUnknown = p;

	}

	/**
	 * The new object becomes both the first thing encoded or decoded and the value the switches
	 * test. Passing null makes xdrDecode and xdrEncode throw NullPointerException at the tag step,
	 * before any alternative is touched.
	 */
	public void setRecFailureType (RecoveryFailureType rft)
	{

		recFailureType = rft;

	}

	public void setRemoteVolNoArray (RemoteVolNoArray rvna)
	{

		remoteVolNoArray = rvna;

	}

	public void setRemoteVolNoFabric (RemoteVolNoFabric rvnf)
	{

		remoteVolNoFabric = rvnf;

	}

	public void setRemoteVolNoLUN (RemoteVolNoLUN rvnl)
	{

		remoteVolNoLUN = rvnl;

	}

	public void setRemoteVolWWNChangeFailed (RemoteVolWWNChangeFailed rvwcf)
	{

		remoteVolWWNChangeFailed = rvwcf;

	}

	public void setRepositoryFull (FullRepository f)
	{

		repositoryFull = f;

	}

	public void setRepositoryOverThreshold (LegacyVolRef l)
	{

		repositoryOverThreshold = l;

	}

	public void setRpaParityError (ControllerRef c)
	{

		rpaParityError = c;

	}

	public void setRvmFeature (PremiumFeature pf)
	{

		rvmFeature = pf;

	}

	public void setSnapFail (SnapshotFailure s)
	{

		snapFail = s;

	}

	public void setSnapshotFeature (PremiumFeature pf)
	{

		snapshotFeature = pf;

	}

	public void setSpeedMismatchDrive (DriveRef d)
	{

		speedMismatchDrive = d;

	}

	public void setSpeedNegError (SpeedNegError sne)
	{

		speedNegError = sne;

	}

	public void setSpmFeature (PremiumFeature pf)
	{

		spmFeature = pf;

	}

	public void setTempSensorStatUnknown (ComponentRef c)
	{

		tempSensorStatUnknown = c;

	}

	public void setTransceiverModuleFailed (ComponentRef c)
	{

		transceiverModuleFailed = c;

	}

	public void setTransceiverModuleStatUnknown (ComponentRef c)
	{

		transceiverModuleStatUnknown = c;

	}

	public void setTrayCodeMismatch (TrayRef t)
	{

		trayCodeMismatch = t;

	}

	/**
	 * Sets the tag-36 list, the other TrayRefList alternative besides tag 92.
	 */
	public void setTrayIDConflicts (TrayRefList trl)
	{

		trayIDConflicts = trl;

	}

	public void setTrayIDMismatch (TrayRef t)
	{

		trayIDMismatch = t;

	}

	/**
	 * Tag 33 alternative. It takes effect on the wire only while recFailureType holds 33.
	 */
	public void setTrayRedundancyFailure (
			TrayLostRedundancyFailure trlrf)
	{

		trayRedundancyFailure = trlrf;

	}

	public void setUnsupportedTray (TrayRef t)
	{

		unsupportedTray = t;

	}

	public void setUpsOnBattery (ComponentRef u)
	{

		upsOnBattery = u;

	}

	/**
	 * Tag 74. Because tag 75 uses the same UsmError type, passing the object meant for one of them
	 * to the other setter compiles without error, and only the tag then decides which gets
	 * encoded.
	 */
	public void setUsmDbFullError (UsmError u)
	{

		usmDbFullError = u;

	}

	/**
	 * Tag 75 counterpart of setUsmDbFullError.
	 */
	public void setUsmExistError (UsmError u)
	{

		usmExistError = u;

	}

	public void setVolDegraded (VolumeGroupRef v)
	{

		volDegraded = v;

	}

	public void setVolFail (VolumeGroupRef v)
	{

		volFail = v;

	}

	public void setVolFailAwaitingInit (VolumeGroupRef v)
	{

		volFailAwaitingInit = v;

	}

	public void setVolFailDuringModify (VolumeGroupRef v)
	{

		volFailDuringModify = v;

	}

	public void setVolFailDuringModifyMultiRaid (VolumeGroupRef v)
	{

		volFailDuringModifyMultiRaid = v;

	}

	public void setVolFailInterruptedWrite (VolumeGroupRef v)
	{

		volFailInterruptedWrite = v;

	}

	public void setVolFailMultiRaid (VolumeGroupRef v)
	{

		volFailMultiRaid = v;

	}

	public void setVolGroupOffline (VolumeGroupRef v)
	{

		volGroupOffline = v;

	}

	public void setVolHotSpareInUse (VolumeGroupRef v)
	{

		volHotSpareInUse = v;

	}

	public void setVolImpaired (VolumeRef v)
	{

		volImpaired = v;

	}

	/**
	 * Tag 70 alternative, the last setter. Like the others, it neither copies its argument nor
	 * checks it for null.
	 */
	public void setVolcopyFeature (PremiumFeature pf)
	{

		volcopyFeature = pf;

	}

	/**
	 * Decode the FailureTypeEntry from the XDR input stream
	 */

	public void xdrDecode (XDRInputStream xdr) throws RPCError 
	{

		// The leading length gives the end position of this entry, so data
		// from a newer definition can be skipped
		int endPosition = xdr.getInt () + xdr.getPosition ();

		// Always decode the failure type

		recFailureType.xdrDecode (xdr);

		// Decode the data indicated by the failure type

		switch (recFailureType.getValue ())
		{

		// Worked trace for tag 1: the prefix at position 100 holds 20. Java evaluates getInt
		// before getPosition, so the position read is 104 (an XDR int is four bytes), and
		// endPosition is 20 + 104 = 124. The tag and fanFail are then read; if they end at 116,
		// the trailing skip advances 8 bytes to 124.
		case 1:
			fanFail.xdrDecode (xdr);
			// Each branch ends with break, so exactly one alternative is decoded. Without it,
			// control would fall through and decode the next field from bytes belonging to
			// something else.
			break;

		case 2:
			powerSupplyFail.xdrDecode (xdr);
			break;

		case 3:
			miniHubFail.xdrDecode (xdr);
			break;

		case 4:
			esmFail.xdrDecode (xdr);
			break;

		case 5:
			batteryWarn.xdrDecode (xdr);
			break;

		case 6:
			batteryFail.xdrDecode (xdr);
			break;

		case 7:
			nominalTempWarn.xdrDecode (xdr);
			break;

		case 8:
			maxTempWarn.xdrDecode (xdr);
			break;

		case 9:
			upsOnBattery.xdrDecode (xdr);
			break;

		case 10:
			nonPreferredPath.xdrDecode (xdr);
			break;

		case 11:
			memParityError.xdrDecode (xdr);
			break;

		case 12:
			chFail.xdrDecode (xdr);
			break;

		case 13:
			volDegraded.xdrDecode (xdr);
			break;

		case 14:
			volFailInterruptedWrite.xdrDecode (xdr);
			break;

		case 15:
			volFailDuringModify.xdrDecode (xdr);
			break;

		// Tag 16 goes to volFailDuringModifyMultiRaid and tag 17 to volFail. Keep this pairing
		// identical in xdrEncode.
		case 16:
			volFailDuringModifyMultiRaid.xdrDecode (xdr);
			break;

		case 17:
			volFail.xdrDecode (xdr);
			break;

		case 18:
			volFailMultiRaid.xdrDecode (xdr);
			break;

		case 19:
			volImpaired.xdrDecode (xdr);
			break;

		case 20:
			volFailAwaitingInit.xdrDecode (xdr);
			break;

		case 21:
			volHotSpareInUse.xdrDecode (xdr);
			break;

		// These three labels are constants from RecoveryFailureType rather than literals. Java
		// requires them to be compile-time constants distinct from every other label in this
		// switch, or it does not compile.
		case RecoveryFailureType.REC_VOLUME_GROUP_OFFLINE:
			volGroupOffline.xdrDecode (xdr);
			break;

		case RecoveryFailureType.REC_DRIVE_FAILED:
			driveFail.xdrDecode (xdr);
			break;

		// Tags 24 and 25 decode a VolumeGroupRef, while tag 26 below decodes a DriveRef. The byte
		// layout read therefore differs between these neighbouring tags.
		case 24:
			driveFailImpendingHigh.xdrDecode (xdr);
			break;

		case 25:
			driveFailImpendingMed.xdrDecode (xdr);
			break;

		case 26:
			driveFailImpendingLow.xdrDecode (xdr);
			break;

		case 27:
			driveUncertified.xdrDecode (xdr);
			break;

		case RecoveryFailureType.REC_OFFLINE_CTL:
			offlineCtl.xdrDecode (xdr);
			break;

		case 29:
			passiveCtl.xdrDecode (xdr);
			break;

		case 30:
			spmFeature.xdrDecode (xdr);
			break;

		case 31:
			trayCodeMismatch.xdrDecode (xdr);
			break;

		case 32:
			driveRedundancyFailure.xdrDecode (xdr);
			break;

		case 33:
			trayRedundancyFailure.xdrDecode (xdr);
			break;

		case 34:
			esmRedundancyFailure.xdrDecode (xdr);
			break;

		case 35:
			trayIDMismatch.xdrDecode (xdr);
			break;

		// Decodes the tray list for tag 36. The list's own xdrDecode determines how many elements
		// are read.
		case 36:
			trayIDConflicts.xdrDecode (xdr);
			break;

		case 37:
			transceiverModuleFailed.xdrDecode (xdr);
			break;

		case 38:
			chanMiswire.xdrDecode (xdr);
			break;

		case 39:
			nonFruBatteryWarn.xdrDecode (xdr);
			break;

		case 40:
			nonFruBatteryFail.xdrDecode (xdr);
			break;

		case 41:
			rpaParityError.xdrDecode (xdr);
			break;

		// Tag 42 decodes repositoryOverThreshold, a LegacyVolRef, and tag 43 decodes
		// repositoryFull.
		case 42:
			repositoryOverThreshold.xdrDecode (xdr);
			break;

		case 43:
			repositoryFull.xdrDecode (xdr);
			break;

		case 44:
			snapFail.xdrDecode (xdr);
			break;

		case 45:
			miniHubUnsupported.xdrDecode (xdr);
			break;

		case 46:
			esmMiswire.xdrDecode (xdr);
			break;

		case 47:
			ghostVolume.xdrDecode (xdr);
			break;

		case 48:
			snapshotFeature.xdrDecode (xdr);
			break;

		case 49:
			rvmFeature.xdrDecode (xdr);
			break;

		case 50:
			metadataOffline.xdrDecode (xdr);
			break;

		case 51:
			dualMirrorPrimary.xdrDecode (xdr);
			break;

		case 52:
			dualMirrorSecondary.xdrDecode (xdr);
			break;

		case 53:
			mirrorUnsynchronized.xdrDecode (xdr);
			break;

		case 54:
			remoteVolNoLUN.xdrDecode (xdr);
			break;

		case 55:
			remoteVolNoArray.xdrDecode (xdr);
			break;

		case 56:
			remoteVolNoFabric.xdrDecode (xdr);
			break;

		case 57:
			remoteVolWWNChangeFailed.xdrDecode (xdr);
			break;

		case 58:
			fanStatUnknown.xdrDecode (xdr);
			break;

		case 59:
			powerSupplyStatUnknown.xdrDecode (xdr);
			break;

		case 60:
			esmStatUnknown.xdrDecode (xdr);
			break;

		case 61:
			tempSensorStatUnknown.xdrDecode (xdr);
			break;

		case 62:
			transceiverModuleStatUnknown.xdrDecode (xdr);
			break;

		case 63:
			speedMismatchDrive.xdrDecode (xdr);
			break;

		case 64:
			drvBypassCauseUnknown.xdrDecode (xdr);
			break;

		case 65:
			minihubRef.xdrDecode (xdr);
			break;

		case 66:
			esmRemoved.xdrDecode (xdr);
			break;

		case 67:
			batteryRemoved.xdrDecode (xdr);
			break;

		case 68:
			nonFruBatteryRemoved.xdrDecode (xdr);
			break;

		case 69:
			failedVolumeCopy.xdrDecode (xdr);
			break;

		case 70:
			volcopyFeature.xdrDecode (xdr);
			break;

		case 71:
			channelDegradedFailure.xdrDecode (xdr);
			break;

		case 72:
			unsupportedTray.xdrDecode (xdr);
			break;

		case 73:
			speedNegError.xdrDecode (xdr);
			break;

		// Tags 74 and 75 both decode a UsmError, but into separate objects, so each getter keeps
		// its own last-decoded value.
		case 74:
			usmDbFullError.xdrDecode (xdr);
			break;

		case 75:
			usmExistError.xdrDecode (xdr);
			break;

		case 76:
			pathDegradedFailure.xdrDecode (xdr);
			break;

		// Tag 78. Tag 77 has no label here and reaches default.
		case 78:
			mixeddrivetypesFeature.xdrDecode (xdr);
			break;

		// Case 93 is listed before case 92. Label order has no effect on dispatch, so labels may
		// be inserted anywhere as long as no value repeats.
		case 93:
			goldkeyFeature.xdrDecode (xdr);
			break;

		// Tag 92 decodes into the second TrayRefList alternative.
		case 92:
			driveTraysNotGroupedTogether.xdrDecode (xdr);
			break;

		// Tags with no case here, such as 77 or 80, decode nothing beyond the tag. The skip after
		// the switch then jumps to endPosition, so their payload bytes are consumed and discarded,
		// and every alternative keeps its previous contents.
		default:
			break;

		}

		// Account for down-level clients

		xdr.skip (endPosition - xdr.getPosition ());
	}

	/**
	 * Encode the FailureTypeEntry into the XDR output stream
	 */

	public void xdrEncode (XDROutputStream xdr) throws RPCError
	{

		// Save the length for later update

		int lengthPosition = xdr.prepareLength ();

		// Always encode the failure type

		recFailureType.xdrEncode (xdr);

		// Encode the data indicated by the failure type

		switch (recFailureType.getValue ())
		{

		// These labels mirror the decode switch label for label. A tag added to one switch but not
		// the other breaks round trips: decode would either discard data that encode wrote or read
		// payload bytes that encode never produced.
		case 1:
			// For tag 1 the region holds the tag followed by fanFail's own encoding, and xdrDecode
			// reads them back in that order. Writing the tag first is required because the decoder
			// needs it to choose the case.
			fanFail.xdrEncode (xdr);
			break;

		case 2:
			powerSupplyFail.xdrEncode (xdr);
			break;

		case 3:
			miniHubFail.xdrEncode (xdr);
			break;

		case 4:
			esmFail.xdrEncode (xdr);
			break;

		case 5:
			batteryWarn.xdrEncode (xdr);
			break;

		case 6:
			batteryFail.xdrEncode (xdr);
			break;

		case 7:
			nominalTempWarn.xdrEncode (xdr);
			break;

		case 8:
			maxTempWarn.xdrEncode (xdr);
			break;

		case 9:
			upsOnBattery.xdrEncode (xdr);
			break;

		// Tag 10 writes the NotOnPreferredPath alternative, the only field of that type.
		case 10:
			nonPreferredPath.xdrEncode (xdr);
			break;

		case 11:
			memParityError.xdrEncode (xdr);
			break;

		case 12:
			chFail.xdrEncode (xdr);
			break;

		case 13:
			volDegraded.xdrEncode (xdr);
			break;

		case 14:
			volFailInterruptedWrite.xdrEncode (xdr);
			break;

		case 15:
			volFailDuringModify.xdrEncode (xdr);
			break;

		case 16:
			volFailDuringModifyMultiRaid.xdrEncode (xdr);
			break;

		case 17:
			volFail.xdrEncode (xdr);
			break;

		case 18:
			volFailMultiRaid.xdrEncode (xdr);
			break;

		case 19:
			volImpaired.xdrEncode (xdr);
			break;

		case 20:
			volFailAwaitingInit.xdrEncode (xdr);
			break;

		case 21:
			volHotSpareInUse.xdrEncode (xdr);
			break;

		// Same named constants as in xdrDecode, so a change to RecoveryFailureType's values moves
		// both switches together.
		case RecoveryFailureType.REC_VOLUME_GROUP_OFFLINE:
			volGroupOffline.xdrEncode (xdr);
			break;

		case RecoveryFailureType.REC_DRIVE_FAILED:
			driveFail.xdrEncode (xdr);
			break;

		case 24:
			driveFailImpendingHigh.xdrEncode (xdr);
			break;

		case 25:
			driveFailImpendingMed.xdrEncode (xdr);
			break;

		case 26:
			driveFailImpendingLow.xdrEncode (xdr);
			break;

		case 27:
			driveUncertified.xdrEncode (xdr);
			break;

		case RecoveryFailureType.REC_OFFLINE_CTL:
			offlineCtl.xdrEncode (xdr);
			break;

		case 29:
			passiveCtl.xdrEncode (xdr);
			break;

		case 30:
			spmFeature.xdrEncode (xdr);
			break;

		case 31:
			trayCodeMismatch.xdrEncode (xdr);
			break;

		case 32:
			driveRedundancyFailure.xdrEncode (xdr);
			break;

		case 33:
			trayRedundancyFailure.xdrEncode (xdr);
			break;

		case 34:
			esmRedundancyFailure.xdrEncode (xdr);
			break;

		case 35:
			trayIDMismatch.xdrEncode (xdr);
			break;

		case 36:
			trayIDConflicts.xdrEncode (xdr);
			break;

		case 37:
			transceiverModuleFailed.xdrEncode (xdr);
			break;

		case 38:
			chanMiswire.xdrEncode (xdr);
			break;

		case 39:
			nonFruBatteryWarn.xdrEncode (xdr);
			break;

		case 40:
			nonFruBatteryFail.xdrEncode (xdr);
			break;

		case 41:
			rpaParityError.xdrEncode (xdr);
			break;

		// Tag 42 writes repositoryOverThreshold. The decoder maps 42 back to the same field,
		// preserving the round trip.
		case 42:
			repositoryOverThreshold.xdrEncode (xdr);
			break;

		case 43:
			repositoryFull.xdrEncode (xdr);
			break;

		case 44:
			snapFail.xdrEncode (xdr);
			break;

		case 45:
			miniHubUnsupported.xdrEncode (xdr);
			break;

		case 46:
			esmMiswire.xdrEncode (xdr);
			break;

		case 47:
			ghostVolume.xdrEncode (xdr);
			break;

		case 48:
			snapshotFeature.xdrEncode (xdr);
			break;

		case 49:
			rvmFeature.xdrEncode (xdr);
			break;

		case 50:
			metadataOffline.xdrEncode (xdr);
			break;

		case 51:
			dualMirrorPrimary.xdrEncode (xdr);
			break;

		case 52:
			dualMirrorSecondary.xdrEncode (xdr);
			break;

		case 53:
			mirrorUnsynchronized.xdrEncode (xdr);
			break;

		case 54:
			remoteVolNoLUN.xdrEncode (xdr);
			break;

		case 55:
			remoteVolNoArray.xdrEncode (xdr);
			break;

		case 56:
			remoteVolNoFabric.xdrEncode (xdr);
			break;

		case 57:
			remoteVolWWNChangeFailed.xdrEncode (xdr);
			break;

		case 58:
			fanStatUnknown.xdrEncode (xdr);
			break;

		case 59:
			powerSupplyStatUnknown.xdrEncode (xdr);
			break;

		case 60:
			esmStatUnknown.xdrEncode (xdr);
			break;

		case 61:
			tempSensorStatUnknown.xdrEncode (xdr);
			break;

		case 62:
			transceiverModuleStatUnknown.xdrEncode (xdr);
			break;

		case 63:
			speedMismatchDrive.xdrEncode (xdr);
			break;

		case 64:
			drvBypassCauseUnknown.xdrEncode (xdr);
			break;

		case 65:
			minihubRef.xdrEncode (xdr);
			break;

		case 66:
			esmRemoved.xdrEncode (xdr);
			break;

		case 67:
			batteryRemoved.xdrEncode (xdr);
			break;

		case 68:
			nonFruBatteryRemoved.xdrEncode (xdr);
			break;

		case 69:
			failedVolumeCopy.xdrEncode (xdr);
			break;

		case 70:
			volcopyFeature.xdrEncode (xdr);
			break;

		case 71:
			channelDegradedFailure.xdrEncode (xdr);
			break;

		case 72:
			unsupportedTray.xdrEncode (xdr);
			break;

		case 73:
			speedNegError.xdrEncode (xdr);
			break;

		// Writes the tag-74 UsmError. The tag-75 object is not written even though it has the same
		// type.
		case 74:
			usmDbFullError.xdrEncode (xdr);
			break;

		case 75:
			usmExistError.xdrEncode (xdr);
			break;

		case 76:
			pathDegradedFailure.xdrEncode (xdr);
			break;

		// Tag 78. Its payload lies between the tag and the length update that follows the switch.
		case 78:
			mixeddrivetypesFeature.xdrEncode (xdr);
			break;

		// Case 93 precedes case 92 here as well. Order is irrelevant to dispatch.
		case 93:
			goldkeyFeature.xdrEncode (xdr);
			break;

		// Writes the tag-92 tray list. Its encoded size is known only after this call, which is
		// why the length is set after the switch.
		case 92:
			driveTraysNotGroupedTogether.xdrEncode (xdr);
			break;

		// For tags with no case, only the tag is written, so nothing follows it inside the
		// length-prefixed region. A decoder reading it back finds the same tag, no payload, and
		// skips nothing.
		default:
			break;

		}

		// Update the long length at the beginning

		xdr.setLength (lengthPosition);
	}
}
