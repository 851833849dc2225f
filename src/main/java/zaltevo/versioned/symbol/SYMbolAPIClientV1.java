/*
 * Exposes each procedure of one remote program as a typed Java method on top of RPCClient. The
 * constructor gives the superclass the fixed program number and version plus the caller's address,
 * port and reliable flag. Each method then builds an argument object, creates an empty result
 * object and passes both to the inherited call with its PROC_ number. The argument is a fresh
 * XDRvoid when there is no input, an XDRint, XDRlong or XDRstring wrapper around a primitive, or
 * the caller's object as is. The method returns that result instance, or for XDRint and XDRlong
 * results its unwrapped value. The class adds no instance fields, and no method catches the
 * RPCError or IOException that call can throw.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCClient;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRint;
import zaltevo.versioned.jrpc.XDRlong;
import zaltevo.versioned.jrpc.XDRstring;
import zaltevo.versioned.jrpc.XDRvoid;

import java.io.IOException;
import java.net.InetAddress;

/**
 * JRPC client interface for version 1 of the SYMbol API.
 */

public class SYMbolAPIClientV1 extends RPCClient
                               implements SYMbolAPIConstants {

    /**
     * Picks only where the server is reached and the reliable flag, whose meaning belongs to
     * RPCClient. The program number and version cannot be chosen per instance because they come
     * from the constants below. If the superclass constructor throws RPCError or IOException, the
     * exception propagates and no client exists.
     */
    public SYMbolAPIClientV1(InetAddress addr,
                             int port,
                             boolean reliable)
        throws RPCError, IOException
    {
        // PROGRAM_NUMBER and PROGRAM_VERSION are compile-time constants, so using them here, above
        // their declarations, is legal Java. Changing either value makes every method of the class
        // address a different program or version at once.
        super(addr, PROGRAM_NUMBER, PROGRAM_VERSION, port, reliable);
    }

    /**
     * Program identifier handed to RPCClient by the constructor. No method overrides it per call,
     * so it must match the program the server exposes.
     */
    public static final int PROGRAM_NUMBER = 0x53594d42;
    /**
     * Version 1. Each PROC_ number below is meaningful only together with this program and
     * version.
     */
    public static final int PROGRAM_VERSION = 0x0001;

    /**
     * Procedure numbers, one per remote method, passed as the first argument to call. They start
     * at 1 and are not contiguous: 0x3b (getParityCheckProgress) is followed by 0x3d
     * (getLUNMappings), and 0xa4 (resumeMirrorList) by 0xaa (setSimplexMode). A new constant must
     * carry the number the server assigns to that procedure. Reusing a number already taken here
     * would send two methods to the same procedure.
     */
    public static final int PROC_discoverControllers = 0x00000001;
    public static final int PROC_bindToController = 0x00000002;
    public static final int PROC_assignVolumeGroupOwnership = 0x00000003;
    public static final int PROC_assignDrivesAsHotSpares = 0x00000004;
    public static final int PROC_assignSpecificDrivesAsHotSpares = 0x00000005;
    public static final int PROC_getVolumeCandidates = 0x00000006;
    public static final int PROC_createVolume = 0x00000007;
    public static final int PROC_deassignDrivesAsHotSpares = 0x00000008;
    public static final int PROC_deleteVolume = 0x00000009;
    /**
     * Hex literals make the sequence easy to follow: 0x0000000a is decimal 10, one after
     * setDriveToFailed-adjacent 0x09 used by deleteVolume.
     */
    public static final int PROC_setControllerToFailed = 0x0000000a;
    public static final int PROC_setDriveToFailed = 0x0000000b;
    public static final int PROC_startVolumeFormat = 0x0000000c;
    public static final int PROC_initializeDrive = 0x0000000d;
    public static final int PROC_loadControllerFirmware = 0x0000000e;
    public static final int PROC_loadControllerNVSRAM = 0x0000000f;
    public static final int PROC_resetMel = 0x00000010;
    public static final int PROC_setVolumeGroupToOffline = 0x00000011;
    public static final int PROC_setVolumeGroupToOnline = 0x00000012;
    public static final int PROC_startDriveReconstruction = 0x00000013;
    public static final int PROC_startVolumeGroupDefrag = 0x00000014;
    public static final int PROC_startVolumeGroupExpansion = 0x00000015;
    public static final int PROC_startVolumeRAIDMigration = 0x00000016;
    public static final int PROC_startVolumeSegmentSizing = 0x00000017;
    public static final int PROC_setControllerToPassive = 0x00000018;
    public static final int PROC_setControllerToActive = 0x00000019;
    public static final int PROC_setSACacheParams = 0x0000001a;
    public static final int PROC_setSAUserLabel = 0x0000001b;
    public static final int PROC_setControllerTime = 0x0000001c;
    public static final int PROC_setVolumeCacheParams = 0x0000001d;
    public static final int PROC_setVolumeParams = 0x0000001e;
    public static final int PROC_setVolumeUserLabel = 0x0000001f;
    public static final int PROC_startSAIdentification = 0x00000020;
    public static final int PROC_startDriveIdentification = 0x00000021;
    public static final int PROC_stopIdentification = 0x00000022;
    public static final int PROC_setHostInterfaceParams = 0x00000023;
    public static final int PROC_setControllerToOptimal = 0x00000024;
    public static final int PROC_setDriveToOptimal = 0x00000025;
    public static final int PROC_forceVolumeGroupToOptimal = 0x00000026;
    public static final int PROC_getControllerHostInterfaces = 0x00000027;
    /**
     * 0x28 is decimal 40. getObjectGraph has no argument, so its request carries only this number
     * and an XDRvoid.
     */
    public static final int PROC_getObjectGraph = 0x00000028;
    public static final int PROC_getVolumeActionProgress = 0x00000029;
    public static final int PROC_getRecoveryFailureList = 0x0000002a;
    public static final int PROC_getSAData = 0x0000002b;
    public static final int PROC_getVolumePerformance = 0x0000002c;
    public static final int PROC_setSATrayPositions = 0x0000002d;
    public static final int PROC_setVolumeMediaScanParams = 0x0000002e;
    public static final int PROC_setSAMediaScanPeriod = 0x0000002f;
    public static final int PROC_getChangeState = 0x00000030;
    public static final int PROC_clearSAConfiguration = 0x00000031;
    public static final int PROC_autoSAConfiguration = 0x00000032;
    public static final int PROC_getMelExtent = 0x00000033;
    public static final int PROC_getMelEntries = 0x00000034;
    public static final int PROC_getCriticalMelEntries = 0x00000035;
    public static final int PROC_getControllerNVSRAM = 0x00000036;
    public static final int PROC_setControllerNVSRAM = 0x00000037;
    public static final int PROC_setSAPassword = 0x00000038;
    /**
     * 0x39 is decimal 57. pingController sends nothing but this number and an empty argument,
     * which makes it the smallest round trip in the class.
     */
    public static final int PROC_pingController = 0x00000039;
    public static final int PROC_startVolumeParityCheck = 0x0000003a;
    public static final int PROC_getParityCheckProgress = 0x0000003b;
    /**
     * 0x3c is skipped: the numbers run from 0x3b straight to this 0x3d.
     */
    public static final int PROC_getLUNMappings = 0x0000003d;
    public static final int PROC_createSAPortGroup = 0x0000003e;
    public static final int PROC_deleteSAPortGroup = 0x0000003f;
    public static final int PROC_moveSAPort = 0x00000040;
    public static final int PROC_getSAPort = 0x00000041;
    public static final int PROC_createHost = 0x00000042;
    public static final int PROC_createCluster = 0x00000043;
    public static final int PROC_deleteCluster = 0x00000044;
    public static final int PROC_renameCluster = 0x00000045;
    public static final int PROC_deleteHost = 0x00000046;
    public static final int PROC_renameHost = 0x00000047;
    public static final int PROC_moveHost = 0x00000048;
    public static final int PROC_createHostPort = 0x00000049;
    public static final int PROC_deleteHostPort = 0x0000004a;
    public static final int PROC_renameHostPort = 0x0000004b;
    public static final int PROC_moveHostPort = 0x0000004c;
    public static final int PROC_createLUNMapping = 0x0000004d;
    public static final int PROC_deleteLUNMapping = 0x0000004e;
    public static final int PROC_getUnlabeledHostPorts = 0x0000004f;
    public static final int PROC_setHostPortType = 0x00000050;
    public static final int PROC_moveLUNMapping = 0x00000051;
    public static final int PROC_enableFeature = 0x00000052;
    public static final int PROC_disableFeature = 0x00000053;
    public static final int PROC_stateCapture = 0x00000054;
    public static final int PROC_loadDriveFirmware = 0x00000055;
    public static final int PROC_loadESMFirmware = 0x00000056;
    public static final int PROC_getHostSpecificNVSRAM = 0x00000057;
    public static final int PROC_setHostSpecificNVSRAM = 0x00000058;
    public static final int PROC_setBatteryParams = 0x00000059;
    public static final int PROC_assignVolumeOwnership = 0x0000005a;
    public static final int PROC_issueRuntimeDiagnostics = 0x0000005b;
    public static final int PROC_resetController = 0x0000005c;
    public static final int PROC_quiesceController = 0x0000005d;
    public static final int PROC_unquiesceController = 0x0000005e;
    public static final int PROC_startVolumeExpansion = 0x0000005f;
    public static final int PROC_createSnapshot = 0x00000060;
    public static final int PROC_disableSnapshot = 0x00000061;
    public static final int PROC_recreateSnapshot = 0x00000062;
    public static final int PROC_setSnapshotParams = 0x00000063;
    public static final int PROC_getRepositoryUtilization = 0x00000064;
    public static final int PROC_calculateDVECapacity = 0x00000065;
    public static final int PROC_getReadLinkStatus = 0x00000066;
    public static final int PROC_setRLSBaseline = 0x00000067;
    public static final int PROC_getMetadataVolumeCapacity = 0x00000068;
    public static final int PROC_createMetadataVolume = 0x00000069;
    public static final int PROC_activateMirroring = 0x0000006a;
    public static final int PROC_deactivateMirroring = 0x0000006b;
    public static final int PROC_changeSynchronizationPriority = 0x0000006c;
    public static final int PROC_getVolumeListForMirroring = 0x0000006d;
    public static final int PROC_createMirror = 0x0000006e;
    public static final int PROC_roleChange = 0x0000006f;
    public static final int PROC_removeMirror = 0x00000070;
    public static final int PROC_startSyncMirror = 0x00000071;
    public static final int PROC_startChannelIdentification = 0x00000072;
    public static final int PROC_startTrayIdentification = 0x00000073;
    public static final int PROC_getDacstoreIncompatibleVolumes = 0x00000074;
    public static final int PROC_getControllerTime = 0x00000075;
    public static final int PROC_establishVolumeCopy = 0x00000076;
    public static final int PROC_removeVolumeCopy = 0x00000077;
    public static final int PROC_setVolumeCopyParams = 0x00000078;
    public static final int PROC_startVolumeCopy = 0x00000079;
    public static final int PROC_stopVolumeCopy = 0x0000007a;
    public static final int PROC_getVolumeCopyTargetCandidates = 0x0000007b;
    public static final int PROC_getVolumeCopySourceCandidates = 0x0000007c;
    public static final int PROC_setNetworkParameters = 0x0000007d;
    public static final int PROC_setRloginCapability = 0x0000007e;
    public static final int PROC_setVolXferAlertDelayPeriod = 0x0000007f;
    public static final int PROC_getPersistentRegistrations = 0x00000080;
    public static final int PROC_getPersistentRegistrationsForVolume = 0x00000081;
    public static final int PROC_clearPersistentRegistrations = 0x00000082;
    public static final int PROC_changeMirrorWriteMode = 0x00000083;
    public static final int PROC_suspendMirror = 0x00000084;
    public static final int PROC_resumeMirror = 0x00000085;
    public static final int PROC_setAutoResync = 0x00000086;
    public static final int PROC_activateStagedControllerFirmware = 0x00000087;
    public static final int PROC_invalidateStagedControllerFirmware = 0x00000088;
    public static final int PROC_getDriveLogData = 0x00000089;
    public static final int PROC_getAutoConfigCandidates = 0x0000008a;
    public static final int PROC_createAutoConfig = 0x0000008b;
    public static final int PROC_autoAssignHotSpares = 0x0000008c;
    public static final int PROC_getHotSpareCoverage = 0x0000008d;
    public static final int PROC_getHotSpareCandidates = 0x0000008e;
    public static final int PROC_readUnreadableSectorDatabase = 0x0000008f;
    public static final int PROC_clearUnreadableSectors = 0x00000090;
    public static final int PROC_communicationCheck = 0x00000091;
    /**
     * Drive firmware procedures occupy 0x92 through 0x96 in the order start, send, update, stop,
     * progress. The numbers only identify procedures; this class enforces no calling order among
     * them.
     */
    public static final int PROC_startDriveFirmwareDownload = 0x00000092;
    public static final int PROC_sendDriveFirmware = 0x00000093;
    public static final int PROC_updateDriveFirmware = 0x00000094;
    public static final int PROC_stopDriveFirmwareDownload = 0x00000095;
    public static final int PROC_getDriveFirmwareDownloadProgress = 0x00000096;
    public static final int PROC_recoverVolume = 0x00000097;
    public static final int PROC_setDriveChannelState = 0x00000098;
    public static final int PROC_getDriveChannelStatistics = 0x00000099;
    public static final int PROC_clearDriveChannelStatistics = 0x0000009a;
    public static final int PROC_suspendConsistencyGroup = 0x0000009b;
    public static final int PROC_resumeConsistencyGroup = 0x0000009c;
    public static final int PROC_setControllerServiceMode = 0x0000009d;
    public static final int PROC_scanVolume = 0x0000009e;
    public static final int PROC_updateVolumeAttribute = 0x0000009f;
    public static final int PROC_writeMgmtClientRecords = 0x000000a0;
    public static final int PROC_readMgmtClientRecords = 0x000000a1;
    public static final int PROC_deleteMgmtClientRecords = 0x000000a2;
    public static final int PROC_suspendMirrorList = 0x000000a3;
    public static final int PROC_resumeMirrorList = 0x000000a4;
    /**
     * Highest number here, 0xaa = 170. No constant in this class takes 0xa5 through 0xa9.
     */
    public static final int PROC_setSimplexMode = 0x000000aa;

    /**
     * No input, so an XDRvoid is sent. The ReturnCode is decoded into the object created inside
     * the method, and a new one is made on each call.
     */
    public ReturnCode activateMirroring()
        throws RPCError, IOException
    {
            // A fresh XDRvoid stands in for the empty argument list, so call still receives an
            // argument object when the procedure takes no input.
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            // The PROC_ constant selects the remote procedure. _resultdata goes in empty, and the
            // same instance is returned on the next line, so the caller sees whatever call writes
            // into it.
            call(PROC_activateMirroring, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Same no-input shape as activateMirroring, aimed at 0x87. invalidateStagedControllerFirmware
     * at 0x88 is built identically, so the constant is the only difference between the two.
     */
    public ReturnCode activateStagedControllerFirmware()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_activateStagedControllerFirmware, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * One of four methods that take a bare int. The value is wrapped in an XDRint and sent with no
     * range check, so zero or a negative int goes out unchanged.
     */
    public ReturnCode assignDrivesAsHotSpares(
        int arg_1)
        throws RPCError, IOException
    {
            XDRint _arguments = new XDRint();
            // setValue puts the primitive into the wrapper. The wrapper, not the int itself, is
            // what call receives.
            _arguments.setValue( arg_1);
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_assignDrivesAsHotSpares, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a DriveRefList, the same type that deassignDrivesAsHotSpares and
     * startDriveIdentification accept. The list goes to call directly, with no wrapper, copy or
     * null check in this method.
     */
    public ReturnCode assignSpecificDrivesAsHotSpares(
        DriveRefList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_assignSpecificDrivesAsHotSpares, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * The descriptor is passed to call unchanged. This method neither validates nor copies it, so
     * field rules belong to the descriptor type or the server.
     */
    public ReturnCode assignVolumeGroupOwnership(
        VolumeGroupOwnershipUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_assignVolumeGroupOwnership, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Single-volume counterpart of assignVolumeGroupOwnership, with its own descriptor type and
     * procedure 0x5a instead of 0x03.
     */
    public ReturnCode assignVolumeOwnership(
        VolumeOwnershipUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_assignVolumeOwnership, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No-input call. The other two hot-spare assigners send an int (assignDrivesAsHotSpares) or a
     * DriveRefList (assignSpecificDrivesAsHotSpares).
     */
    public ReturnCode autoAssignHotSpares()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_autoAssignHotSpares, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * No input, procedure 0x32. clearSAConfiguration has the same shape at 0x31, so only the
     * constant separates the two.
     */
    public ReturnCode autoSAConfiguration()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_autoSAConfiguration, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a ControllerDescriptor and returns the decoded ReturnCode. This object's own state
     * does not change whatever the outcome, since the class has no instance fields.
     */
    public ReturnCode bindToController(
        ControllerDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_bindToController, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * One of three methods that return a primitive. The reply is decoded into an XDRlong and only
     * its long is returned, so callers never see the wrapper. It takes the same
     * VolumeExpansionDescriptor type as startVolumeExpansion, so one descriptor object can be sent
     * to both.
     */
    public long calculateDVECapacity(
        VolumeExpansionDescriptor arg_1)
        throws RPCError, IOException
    {
            XDRlong _resultdata = new XDRlong();
            call(PROC_calculateDVECapacity, arg_1, _resultdata);
            // getValue is read only after call returns normally. If call throws, the exception
            // leaves the method and no value is returned.
            return(_resultdata.getValue());
    }

    /**
     * Sends a MirrorWriteModeDescriptor under 0x83 and returns the ReturnCode as decoded.
     */
    public ReturnCode changeMirrorWriteMode(
        MirrorWriteModeDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_changeMirrorWriteMode, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a MirrorSyncPriorityDescriptor under 0x6c and returns a ReturnCode.
     */
    public ReturnCode changeSynchronizationPriority(
        MirrorSyncPriorityDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_changeSynchronizationPriority, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No-input partner of getDriveChannelStatistics. That method (0x99) returns a
     * DriveChannelList, while this one (0x9a) returns only a ReturnCode.
     */
    public ReturnCode clearDriveChannelStatistics()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_clearDriveChannelStatistics, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a whole AbstractVolRefList, unlike getPersistentRegistrationsForVolume, which takes a
     * single AbstractVolRef.
     */
    public ReturnCode clearPersistentRegistrations(
        AbstractVolRefList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_clearPersistentRegistrations, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends only the procedure number 0x31 and an empty argument.
     */
    public ReturnCode clearSAConfiguration()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_clearSAConfiguration, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes one AbstractVolRef. By contrast, readUnreadableSectorDatabase takes nothing and
     * returns UnreadableSectorTableInfo.
     */
    public ReturnCode clearUnreadableSectors(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_clearUnreadableSectors, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Returns a RemoteCommunicationCheckSampleList rather than a ReturnCode, so the decoded
     * samples reach the caller directly.
     */
    public RemoteCommunicationCheckSampleList communicationCheck(
        RemoteCommunicationCheckDescriptor arg_1)
        throws RPCError, IOException
    {
            RemoteCommunicationCheckSampleList _resultdata = new RemoteCommunicationCheckSampleList();
            call(PROC_communicationCheck, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Accepts the AutoConfigCandidateList type that getAutoConfigCandidates returns, so a list
     * obtained there can be passed here without conversion.
     */
    public ReturnCode createAutoConfig(
        AutoConfigCandidateList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_createAutoConfig, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Returns ReturnCodeWithRef rather than ReturnCode. Seven methods here use that result type:
     * createCluster, createHost, createHostPort, createLUNMapping, createSAPortGroup,
     * establishVolumeCopy and getSAPort. The argument type UserAssignedLabel is shared with
     * createSAPortGroup and setSAUserLabel.
     */
    public ReturnCodeWithRef createCluster(
        UserAssignedLabel arg_1)
        throws RPCError, IOException
    {
            ReturnCodeWithRef _resultdata = new ReturnCodeWithRef();
            call(PROC_createCluster, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a HostCreationDescriptor under 0x42 and decodes a ReturnCodeWithRef.
     */
    public ReturnCodeWithRef createHost(
        HostCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCodeWithRef _resultdata = new ReturnCodeWithRef();
            call(PROC_createHost, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a HostPortCreationDescriptor under 0x49 and decodes a ReturnCodeWithRef.
     */
    public ReturnCodeWithRef createHostPort(
        HostPortCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCodeWithRef _resultdata = new ReturnCodeWithRef();
            call(PROC_createHostPort, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a LUNMappingCreationDescriptor under 0x4d. The result is ReturnCodeWithRef, while
     * deleteLUNMapping takes a LUNMappingRef.
     */
    public ReturnCodeWithRef createLUNMapping(
        LUNMappingCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCodeWithRef _resultdata = new ReturnCodeWithRef();
            call(PROC_createLUNMapping, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Returns a plain ReturnCode, unlike the host and cluster creators. Its number 0x69 directly
     * follows getMetadataVolumeCapacity at 0x68.
     */
    public ReturnCode createMetadataVolume(
        MetadataVolCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_createMetadataVolume, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a MirrorCreationDescriptor and returns a plain ReturnCode, not a ReturnCodeWithRef.
     */
    public ReturnCode createMirror(
        MirrorCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_createMirror, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes the same UserAssignedLabel type as createCluster but addresses 0x3e, and also returns
     * ReturnCodeWithRef.
     */
    public ReturnCodeWithRef createSAPortGroup(
        UserAssignedLabel arg_1)
        throws RPCError, IOException
    {
            ReturnCodeWithRef _resultdata = new ReturnCodeWithRef();
            call(PROC_createSAPortGroup, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a SnapshotCreationDescriptor under 0x60 and returns a ReturnCode.
     */
    public ReturnCode createSnapshot(
        SnapshotCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_createSnapshot, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeCreationDescriptor under 0x07. The result is a plain ReturnCode.
     */
    public ReturnCode createVolume(
        VolumeCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_createVolume, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No-input counterpart of activateMirroring: 0x6b against 0x6a.
     */
    public ReturnCode deactivateMirroring()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deactivateMirroring, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes the same DriveRefList type as assignSpecificDrivesAsHotSpares, with procedure 0x08
     * instead of 0x05.
     */
    public ReturnCode deassignDrivesAsHotSpares(
        DriveRefList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deassignDrivesAsHotSpares, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Each delete method takes the specific reference type of what it removes, here ClusterRef,
     * and returns a ReturnCode.
     */
    public ReturnCode deleteCluster(
        ClusterRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deleteCluster, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a HostRef under 0x46.
     */
    public ReturnCode deleteHost(
        HostRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deleteHost, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a HostPortRef under 0x4a.
     */
    public ReturnCode deleteHostPort(
        HostPortRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deleteHostPort, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a LUNMappingRef under 0x4e.
     */
    public ReturnCode deleteLUNMapping(
        LUNMappingRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deleteLUNMapping, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * One of three client-record procedures at 0xa0 to 0xa2. Write and delete return ReturnCode,
     * and read returns MgmtClientRecordReadResult.
     */
    public ReturnCode deleteMgmtClientRecords(
        MgmtClientRecordDeleteDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deleteMgmtClientRecords, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an SAPortGroupRef under 0x3f.
     */
    public ReturnCode deleteSAPortGroup(
        SAPortGroupRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deleteSAPortGroup, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an AbstractVolRef, the same reference type used by startVolumeFormat,
     * startVolumeParityCheck, getVolumeActionProgress and getParityCheckProgress.
     */
    public ReturnCode deleteVolume(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_deleteVolume, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a Capability, while enableFeature takes a FeatureKey, so the two calls do not share an
     * argument type.
     */
    public ReturnCode disableFeature(
        Capability arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_disableFeature, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a SnapshotRef under 0x61.
     */
    public ReturnCode disableSnapshot(
        SnapshotRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_disableSnapshot, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Procedure 1, the lowest number here. No input is sent, and the reply is decoded into a
     * DiscoveryResponse.
     */
    public DiscoveryResponse discoverControllers()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            DiscoveryResponse _resultdata = new DiscoveryResponse();
            call(PROC_discoverControllers, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a FeatureKey under 0x52 and returns a ReturnCode.
     */
    public ReturnCode enableFeature(
        FeatureKey arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_enableFeature, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Returns a ReturnCodeWithRef. startVolumeCopy, stopVolumeCopy and removeVolumeCopy each take
     * a VolumeCopyRef.
     */
    public ReturnCodeWithRef establishVolumeCopy(
        VolumeCopyCreationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCodeWithRef _resultdata = new ReturnCodeWithRef();
            call(PROC_establishVolumeCopy, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a VolumeGroupRef, the same type used by setVolumeGroupToOffline,
     * setVolumeGroupToOnline and startVolumeGroupDefrag.
     */
    public ReturnCode forceVolumeGroupToOptimal(
        VolumeGroupRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_forceVolumeGroupToOptimal, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends an AutoConfigTemplateList and decodes an AutoConfigCandidateList, which
     * createAutoConfig accepts.
     */
    public AutoConfigCandidateList getAutoConfigCandidates(
        AutoConfigTemplateList arg_1)
        throws RPCError, IOException
    {
            AutoConfigCandidateList _resultdata = new AutoConfigCandidateList();
            call(PROC_getAutoConfigCandidates, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a ChangeQueryDescriptor under 0x30 and returns the decoded ChangeState.
     */
    public ChangeState getChangeState(
        ChangeQueryDescriptor arg_1)
        throws RPCError, IOException
    {
            ChangeState _resultdata = new ChangeState();
            call(PROC_getChangeState, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. The reply is decoded into an IOInterfaceTypeDataList.
     */
    public IOInterfaceTypeDataList getControllerHostInterfaces()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            IOInterfaceTypeDataList _resultdata = new IOInterfaceTypeDataList();
            call(PROC_getControllerHostInterfaces, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Reads by NVSRAMRegionId. getHostSpecificNVSRAM returns the same NVSRAMRegionList type but
     * takes an NVSRAMRegionIdAndHostIndex.
     */
    public NVSRAMRegionList getControllerNVSRAM(
        NVSRAMRegionId arg_1)
        throws RPCError, IOException
    {
            NVSRAMRegionList _resultdata = new NVSRAMRegionList();
            call(PROC_getControllerNVSRAM, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Returns a ControllerTime object, whereas setControllerTime sends a bare long, so what is
     * read here is not the type written there.
     */
    public ControllerTime getControllerTime()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ControllerTime _resultdata = new ControllerTime();
            call(PROC_getControllerTime, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes the MelExtent type that getMelExtent returns. getMelEntries takes the same type and
     * returns the same MelEntryList, and differs only in procedure 0x34 against this 0x35.
     */
    public MelEntryList getCriticalMelEntries(
        MelExtent arg_1)
        throws RPCError, IOException
    {
            MelEntryList _resultdata = new MelEntryList();
            call(PROC_getCriticalMelEntries, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * One of two methods that take a bare long. It is wrapped in an XDRlong and sent unchecked.
     */
    public AbstractVolRefList getDacstoreIncompatibleVolumes(
        long arg_1)
        throws RPCError, IOException
    {
            XDRlong _arguments = new XDRlong();
            // The long goes into the wrapper exactly as given; no conversion is applied here.
            _arguments.setValue( arg_1);
            AbstractVolRefList _resultdata = new AbstractVolRefList();
            call(PROC_getDacstoreIncompatibleVolumes, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Decodes a DriveChannelList under 0x99.
     */
    public DriveChannelList getDriveChannelStatistics()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            DriveChannelList _resultdata = new DriveChannelList();
            call(PROC_getDriveChannelStatistics, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Returns the same DriveFirmwareStatus type as startDriveFirmwareDownload.
     */
    public DriveFirmwareStatus getDriveFirmwareDownloadProgress()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            DriveFirmwareStatus _resultdata = new DriveFirmwareStatus();
            call(PROC_getDriveFirmwareDownloadProgress, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a DriveRef and decodes DriveLogData under 0x89.
     */
    public DriveLogData getDriveLogData(
        DriveRef arg_1)
        throws RPCError, IOException
    {
            DriveLogData _resultdata = new DriveLogData();
            call(PROC_getDriveLogData, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Same result type as getControllerNVSRAM, but the argument adds a host index to the region
     * id.
     */
    public NVSRAMRegionList getHostSpecificNVSRAM(
        NVSRAMRegionIdAndHostIndex arg_1)
        throws RPCError, IOException
    {
            NVSRAMRegionList _resultdata = new NVSRAMRegionList();
            call(PROC_getHostSpecificNVSRAM, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a PhysicalDriveType and decodes a HotSpareCandidateList.
     */
    public HotSpareCandidateList getHotSpareCandidates(
        PhysicalDriveType arg_1)
        throws RPCError, IOException
    {
            HotSpareCandidateList _resultdata = new HotSpareCandidateList();
            call(PROC_getHotSpareCandidates, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Decodes a HotSpareCoverageList under 0x8d.
     */
    public HotSpareCoverageList getHotSpareCoverage()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            HotSpareCoverageList _resultdata = new HotSpareCoverageList();
            call(PROC_getHotSpareCoverage, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes the general SYMbolRef rather than a specific reference type, and decodes LUNMappings.
     */
    public LUNMappings getLUNMappings(
        SYMbolRef arg_1)
        throws RPCError, IOException
    {
            LUNMappings _resultdata = new LUNMappings();
            call(PROC_getLUNMappings, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a MelExtent under 0x34 and returns a MelEntryList.
     */
    public MelEntryList getMelEntries(
        MelExtent arg_1)
        throws RPCError, IOException
    {
            MelEntryList _resultdata = new MelEntryList();
            call(PROC_getMelEntries, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. The MelExtent it returns is the argument type of getMelEntries and
     * getCriticalMelEntries.
     */
    public MelExtent getMelExtent()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            MelExtent _resultdata = new MelExtent();
            call(PROC_getMelExtent, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Decodes into an XDRint and returns the int. This is a 32-bit result, unlike the long from
     * calculateDVECapacity.
     */
    public int getMetadataVolumeCapacity(
        MetadataVolType arg_1)
        throws RPCError, IOException
    {
            XDRint _resultdata = new XDRint();
            call(PROC_getMetadataVolumeCapacity, arg_1, _resultdata);
            // The wrapper is discarded after getValue. Only the primitive leaves the method.
            return(_resultdata.getValue());
    }

    public ObjectBundle getObjectGraph()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ObjectBundle _resultdata = new ObjectBundle();
            call(PROC_getObjectGraph, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an AbstractVolRef and returns the int held in the decoded XDRint.
     */
    public int getParityCheckProgress(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            XDRint _resultdata = new XDRint();
            call(PROC_getParityCheckProgress, arg_1, _resultdata);
            return(_resultdata.getValue());
    }

    /**
     * No input. It returns the same PersistentRegistrationList type as the per-volume variant
     * below.
     */
    public PersistentRegistrationList getPersistentRegistrations()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            PersistentRegistrationList _resultdata = new PersistentRegistrationList();
            call(PROC_getPersistentRegistrations, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Per-volume form: one AbstractVolRef in, PersistentRegistrationList out, under 0x81 instead
     * of 0x80.
     */
    public PersistentRegistrationList getPersistentRegistrationsForVolume(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            PersistentRegistrationList _resultdata = new PersistentRegistrationList();
            call(PROC_getPersistentRegistrationsForVolume, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an RLSCommandDescriptor under 0x66 and returns RLSResults. setRLSBaseline at 0x67
     * takes no input.
     */
    public RLSResults getReadLinkStatus(
        RLSCommandDescriptor arg_1)
        throws RPCError, IOException
    {
            RLSResults _resultdata = new RLSResults();
            call(PROC_getReadLinkStatus, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Decodes a FailureTypeList under 0x2a.
     */
    public FailureTypeList getRecoveryFailureList()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            FailureTypeList _resultdata = new FailureTypeList();
            call(PROC_getRecoveryFailureList, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a SnapshotRefList and decodes a RepositoryUtilizationList.
     */
    public RepositoryUtilizationList getRepositoryUtilization(
        SnapshotRefList arg_1)
        throws RPCError, IOException
    {
            RepositoryUtilizationList _resultdata = new RepositoryUtilizationList();
            call(PROC_getRepositoryUtilization, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Decodes SAData under 0x2b.
     */
    public SAData getSAData()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            SAData _resultdata = new SAData();
            call(PROC_getSAData, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Despite being a lookup, it decodes a ReturnCodeWithRef, the result type the create methods
     * use.
     */
    public ReturnCodeWithRef getSAPort(
        SAPortGetDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCodeWithRef _resultdata = new ReturnCodeWithRef();
            call(PROC_getSAPort, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Decodes UnlabeledHostPorts under 0x4f.
     */
    public UnlabeledHostPorts getUnlabeledHostPorts()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            UnlabeledHostPorts _resultdata = new UnlabeledHostPorts();
            call(PROC_getUnlabeledHostPorts, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an AbstractVolRef and decodes a VolumeActionProgress.
     */
    public VolumeActionProgress getVolumeActionProgress(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            VolumeActionProgress _resultdata = new VolumeActionProgress();
            call(PROC_getVolumeActionProgress, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeCandidateRequest and decodes a VolumeCandidateList.
     */
    public VolumeCandidateList getVolumeCandidates(
        VolumeCandidateRequest arg_1)
        throws RPCError, IOException
    {
            VolumeCandidateList _resultdata = new VolumeCandidateList();
            call(PROC_getVolumeCandidates, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. getVolumeCopyTargetCandidates takes an AbstractVolRef and returns the same
     * VolumeCopyCandidateList type.
     */
    public VolumeCopyCandidateList getVolumeCopySourceCandidates()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            VolumeCopyCandidateList _resultdata = new VolumeCopyCandidateList();
            call(PROC_getVolumeCopySourceCandidates, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an AbstractVolRef under 0x7b, one below the source-candidate procedure at 0x7c.
     */
    public VolumeCopyCandidateList getVolumeCopyTargetCandidates(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            VolumeCopyCandidateList _resultdata = new VolumeCopyCandidateList();
            call(PROC_getVolumeCopyTargetCandidates, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a MirrorCandidateDescriptor and decodes a MirrorVolumeCandidateList.
     */
    public MirrorVolumeCandidateList getVolumeListForMirroring(
        MirrorCandidateDescriptor arg_1)
        throws RPCError, IOException
    {
            MirrorVolumeCandidateList _resultdata = new MirrorVolumeCandidateList();
            call(PROC_getVolumeListForMirroring, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an AbstractVolRefList and decodes a VolumePerformanceList.
     */
    public VolumePerformanceList getVolumePerformance(
        AbstractVolRefList arg_1)
        throws RPCError, IOException
    {
            VolumePerformanceList _resultdata = new VolumePerformanceList();
            call(PROC_getVolumePerformance, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a DriveRef under 0x0d and returns a ReturnCode.
     */
    public ReturnCode initializeDrive(
        DriveRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_initializeDrive, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No-input counterpart of activateStagedControllerFirmware at 0x88.
     */
    public ReturnCode invalidateStagedControllerFirmware()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_invalidateStagedControllerFirmware, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a RuntimeDiagDescriptor and decodes RuntimeDiagResults rather than a ReturnCode.
     */
    public RuntimeDiagResults issueRuntimeDiagnostics(
        RuntimeDiagDescriptor arg_1)
        throws RPCError, IOException
    {
            RuntimeDiagResults _resultdata = new RuntimeDiagResults();
            call(PROC_issueRuntimeDiagnostics, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes the same FirmwareUpdateDescriptor type as loadControllerNVSRAM. Only the procedure
     * number, 0x0e against 0x0f, decides which one is invoked.
     */
    public ReturnCode loadControllerFirmware(
        FirmwareUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_loadControllerFirmware, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Same argument type and shape as loadControllerFirmware, under 0x0f.
     */
    public ReturnCode loadControllerNVSRAM(
        FirmwareUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_loadControllerNVSRAM, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a DriveFirmwareUpdateDescriptor under 0x55.
     */
    public ReturnCode loadDriveFirmware(
        DriveFirmwareUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_loadDriveFirmware, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends an ESMFirmwareUpdateDescriptor under 0x56.
     */
    public ReturnCode loadESMFirmware(
        ESMFirmwareUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_loadESMFirmware, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * moveHost, moveHostPort and moveSAPort all send a SYMbolRefPair. The role of each element of
     * the pair is set by that type and the server, not here.
     */
    public ReturnCode moveHost(
        SYMbolRefPair arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_moveHost, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Same SYMbolRefPair argument as moveHost, under 0x4c.
     */
    public ReturnCode moveHostPort(
        SYMbolRefPair arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_moveHostPort, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a LUNMappingUpdateDescriptor under 0x51.
     */
    public ReturnCode moveLUNMapping(
        LUNMappingUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_moveLUNMapping, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Same SYMbolRefPair argument as moveHost, under 0x40.
     */
    public ReturnCode moveSAPort(
        SYMbolRefPair arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_moveSAPort, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. It returns a ReturnCode, so a reachable server still reports a result code rather
     * than an empty reply.
     */
    public ReturnCode pingController()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_pingController, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * ControllerRef is the argument of eight methods here: quiesceController, unquiesceController,
     * resetController, setControllerServiceMode and the four setControllerTo methods.
     */
    public ReturnCode quiesceController(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_quiesceController, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a MgmtClientRecordReadDescriptor and decodes a MgmtClientRecordReadResult.
     */
    public MgmtClientRecordReadResult readMgmtClientRecords(
        MgmtClientRecordReadDescriptor arg_1)
        throws RPCError, IOException
    {
            MgmtClientRecordReadResult _resultdata = new MgmtClientRecordReadResult();
            call(PROC_readMgmtClientRecords, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Decodes an UnreadableSectorTableInfo under 0x8f.
     */
    public UnreadableSectorTableInfo readUnreadableSectorDatabase()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            UnreadableSectorTableInfo _resultdata = new UnreadableSectorTableInfo();
            call(PROC_readUnreadableSectorDatabase, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a RecoverVolumeDescriptor under 0x97.
     */
    public ReturnCode recoverVolume(
        RecoverVolumeDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_recoverVolume, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a SnapshotParamsUpdateDescriptor, the same type as setSnapshotParams. The procedure
     * number, 0x62 against 0x63, selects which one runs.
     */
    public ReturnCode recreateSnapshot(
        SnapshotParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_recreateSnapshot, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * MirrorProxyRef is also the argument of resumeMirror, startSyncMirror and suspendMirror.
     */
    public ReturnCode removeMirror(
        MirrorProxyRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_removeMirror, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a VolumeCopyRef under 0x77.
     */
    public ReturnCode removeVolumeCopy(
        VolumeCopyRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_removeVolumeCopy, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * renameCluster and renameHost both take a SYMbolRefWithUAL, while renameHostPort uses its own
     * descriptor.
     */
    public ReturnCode renameCluster(
        SYMbolRefWithUAL arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_renameCluster, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Same SYMbolRefWithUAL argument as renameCluster, under 0x47.
     */
    public ReturnCode renameHost(
        SYMbolRefWithUAL arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_renameHost, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a HostPortRenameDescriptor under 0x4b.
     */
    public ReturnCode renameHostPort(
        HostPortRenameDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_renameHostPort, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ControllerRef under 0x5c.
     */
    public ReturnCode resetController(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_resetController, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Procedure 0x10.
     */
    public ReturnCode resetMel()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_resetMel, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ConsistencyGroupRef. suspendConsistencyGroup at 0x9b takes the same type.
     */
    public ReturnCode resumeConsistencyGroup(
        ConsistencyGroupRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_resumeConsistencyGroup, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Single-mirror form taking a MirrorProxyRef under 0x85.
     */
    public ReturnCode resumeMirror(
        MirrorProxyRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_resumeMirror, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * List form taking a MirrorVolumeList under 0xa4. suspendMirrorList at 0xa3 takes the same
     * type.
     */
    public ReturnCode resumeMirrorList(
        MirrorVolumeList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_resumeMirrorList, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a MirrorRoleChangeDescriptor under 0x6f.
     */
    public ReturnCode roleChange(
        MirrorRoleChangeDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_roleChange, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeScanDescriptor and decodes a ParityScanResponse instead of a ReturnCode.
     */
    public ParityScanResponse scanVolume(
        VolumeScanDescriptor arg_1)
        throws RPCError, IOException
    {
            ParityScanResponse _resultdata = new ParityScanResponse();
            call(PROC_scanVolume, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a DriveFirmwareChunkDescriptor under 0x93 and returns a ReturnCode.
     */
    public ReturnCode sendDriveFirmware(
        DriveFirmwareChunkDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_sendDriveFirmware, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a MirrorAutoResyncDescriptor under 0x86.
     */
    public ReturnCode setAutoResync(
        MirrorAutoResyncDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setAutoResync, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a BatteryParamsUpdateDescriptor under 0x59.
     */
    public ReturnCode setBatteryParams(
        BatteryParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setBatteryParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends an NVSRAMUpdateDescriptor under 0x37. The read side, getControllerNVSRAM, returns an
     * NVSRAMRegionList instead.
     */
    public ReturnCode setControllerNVSRAM(
        NVSRAMUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setControllerNVSRAM, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ControllerRef under 0x9d.
     */
    public ReturnCode setControllerServiceMode(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setControllerServiceMode, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a bare long in an XDRlong, while getControllerTime returns a ControllerTime object. No
     * unit conversion happens here.
     */
    public ReturnCode setControllerTime(
        long arg_1)
        throws RPCError, IOException
    {
            XDRlong _arguments = new XDRlong();
            // The long is placed in the wrapper exactly as passed.
            _arguments.setValue( arg_1);
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setControllerTime, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ControllerRef under 0x19. setControllerToPassive at 0x18 has the same shape.
     */
    public ReturnCode setControllerToActive(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setControllerToActive, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ControllerRef under 0x0a.
     */
    public ReturnCode setControllerToFailed(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setControllerToFailed, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ControllerRef under 0x24.
     */
    public ReturnCode setControllerToOptimal(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setControllerToOptimal, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ControllerRef under 0x18.
     */
    public ReturnCode setControllerToPassive(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setControllerToPassive, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a DriveChannelStateDescriptor under 0x98.
     */
    public ReturnCode setDriveChannelState(
        DriveChannelStateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setDriveChannelState, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a DriveRef under 0x0b. setDriveToOptimal at 0x25 has the same shape.
     */
    public ReturnCode setDriveToFailed(
        DriveRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setDriveToFailed, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a DriveRef under 0x25.
     */
    public ReturnCode setDriveToOptimal(
        DriveRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setDriveToOptimal, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends an InterfaceUpdateDescriptor under 0x23.
     */
    public ReturnCode setHostInterfaceParams(
        InterfaceUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setHostInterfaceParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a HostPortTypeUpdateDescriptor under 0x50.
     */
    public ReturnCode setHostPortType(
        HostPortTypeUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setHostPortType, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a HostSpecificNVSRAMUpdateDescriptor under 0x58.
     */
    public ReturnCode setHostSpecificNVSRAM(
        HostSpecificNVSRAMUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setHostSpecificNVSRAM, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends an EthernetParamsUpdateDescriptor under 0x7d.
     */
    public ReturnCode setNetworkParameters(
        EthernetParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setNetworkParameters, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Procedure 0x67, one above getReadLinkStatus.
     */
    public ReturnCode setRLSBaseline()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setRLSBaseline, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends an RloginUpdateDescriptor under 0x7e.
     */
    public ReturnCode setRloginCapability(
        RloginUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setRloginCapability, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends an SACacheParamsUpdateDescriptor under 0x1a.
     */
    public ReturnCode setSACacheParams(
        SACacheParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setSACacheParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * The int is wrapped in an XDRint with no range check, so zero and negative values are sent as
     * given.
     */
    public ReturnCode setSAMediaScanPeriod(
        int arg_1)
        throws RPCError, IOException
    {
            XDRint _arguments = new XDRint();
            _arguments.setValue( arg_1);
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setSAMediaScanPeriod, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Passes the EncryptedPassword object as is. This method applies no encoding of its own.
     */
    public ReturnCode setSAPassword(
        EncryptedPassword arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setSAPassword, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a TrayPositionList under 0x2d.
     */
    public ReturnCode setSATrayPositions(
        TrayPositionList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setSATrayPositions, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a UserAssignedLabel under 0x1b, the same type that createCluster and createSAPortGroup
     * take.
     */
    public ReturnCode setSAUserLabel(
        UserAssignedLabel arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setSAUserLabel, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a ControllerRedundancyMode under 0xaa, the highest procedure number here.
     */
    public ReturnCode setSimplexMode(
        ControllerRedundancyMode arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setSimplexMode, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Same descriptor type as recreateSnapshot, under 0x63.
     */
    public ReturnCode setSnapshotParams(
        SnapshotParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setSnapshotParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * The int is wrapped in an XDRint under 0x7f, unchecked.
     */
    public ReturnCode setVolXferAlertDelayPeriod(
        int arg_1)
        throws RPCError, IOException
    {
            XDRint _arguments = new XDRint();
            _arguments.setValue( arg_1);
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolXferAlertDelayPeriod, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeCacheParamsUpdateDescriptor under 0x1d.
     */
    public ReturnCode setVolumeCacheParams(
        VolumeCacheParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolumeCacheParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeCopyParamsUpdateDescriptor under 0x78.
     */
    public ReturnCode setVolumeCopyParams(
        VolumeCopyParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolumeCopyParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a VolumeGroupRef under 0x11. setVolumeGroupToOnline at 0x12 has the same shape.
     */
    public ReturnCode setVolumeGroupToOffline(
        VolumeGroupRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolumeGroupToOffline, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a VolumeGroupRef under 0x12.
     */
    public ReturnCode setVolumeGroupToOnline(
        VolumeGroupRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolumeGroupToOnline, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeMediaScanParamsUpdateDescriptor under 0x2e. The array-wide period goes through
     * setSAMediaScanPeriod as an int.
     */
    public ReturnCode setVolumeMediaScanParams(
        VolumeMediaScanParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolumeMediaScanParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeParamsUpdateDescriptor under 0x1e.
     */
    public ReturnCode setVolumeParams(
        VolumeParamsUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolumeParams, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeLabelUpdateDescriptor under 0x1f.
     */
    public ReturnCode setVolumeUserLabel(
        VolumeLabelUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_setVolumeUserLabel, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * The int is wrapped in an XDRint. The other identification starters take a DriveRefList, a
     * TrayRefList or nothing, and stopIdentification takes nothing.
     */
    public ReturnCode startChannelIdentification(
        int arg_1)
        throws RPCError, IOException
    {
            XDRint _arguments = new XDRint();
            _arguments.setValue( arg_1);
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startChannelIdentification, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a DriveFirmwareDownload and decodes a DriveFirmwareStatus, the same type
     * getDriveFirmwareDownloadProgress returns.
     */
    public DriveFirmwareStatus startDriveFirmwareDownload(
        DriveFirmwareDownload arg_1)
        throws RPCError, IOException
    {
            DriveFirmwareStatus _resultdata = new DriveFirmwareStatus();
            call(PROC_startDriveFirmwareDownload, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a DriveRefList under 0x21.
     */
    public ReturnCode startDriveIdentification(
        DriveRefList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startDriveIdentification, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a DriveRef under 0x13.
     */
    public ReturnCode startDriveReconstruction(
        DriveRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startDriveReconstruction, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Procedure 0x20.
     */
    public ReturnCode startSAIdentification()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startSAIdentification, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a MirrorProxyRef under 0x71.
     */
    public ReturnCode startSyncMirror(
        MirrorProxyRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startSyncMirror, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a TrayRefList under 0x73.
     */
    public ReturnCode startTrayIdentification(
        TrayRefList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startTrayIdentification, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a VolumeCopyRef under 0x79. stopVolumeCopy at 0x7a has the same shape.
     */
    public ReturnCode startVolumeCopy(
        VolumeCopyRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeCopy, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Shares the VolumeExpansionDescriptor type with calculateDVECapacity but returns a ReturnCode
     * instead of a long.
     */
    public ReturnCode startVolumeExpansion(
        VolumeExpansionDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeExpansion, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an AbstractVolRef under 0x0c.
     */
    public ReturnCode startVolumeFormat(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeFormat, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a VolumeGroupRef under 0x14.
     */
    public ReturnCode startVolumeGroupDefrag(
        VolumeGroupRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeGroupDefrag, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeGroupExpansionDescriptor under 0x15.
     */
    public ReturnCode startVolumeGroupExpansion(
        VolumeGroupExpansionDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeGroupExpansion, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes an AbstractVolRef under 0x3a. getParityCheckProgress at 0x3b takes the same type.
     */
    public ReturnCode startVolumeParityCheck(
        AbstractVolRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeParityCheck, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeRAIDMigrationDescriptor under 0x16.
     */
    public ReturnCode startVolumeRAIDMigration(
        VolumeRAIDMigrationDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeRAIDMigration, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeSegmentSizingDescriptor under 0x17.
     */
    public ReturnCode startVolumeSegmentSizing(
        VolumeSegmentSizingDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_startVolumeSegmentSizing, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * The only method that sends a string. The String goes into an XDRstring, and the reply is a
     * ReturnCodeWithOpaqueData rather than a ReturnCode.
     */
    public ReturnCodeWithOpaqueData stateCapture(
        String arg_1)
        throws RPCError, IOException
    {
            XDRstring _arguments = new XDRstring();
            // The String is handed to the wrapper unchecked, so its length and content are passed
            // through as given.
            _arguments.setValue( arg_1);
            ReturnCodeWithOpaqueData _resultdata = new ReturnCodeWithOpaqueData();
            call(PROC_stateCapture, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Procedure 0x95.
     */
    public ReturnCode stopDriveFirmwareDownload()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_stopDriveFirmwareDownload, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. It is the single stop call beside the four identification starters.
     */
    public ReturnCode stopIdentification()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_stopIdentification, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a VolumeCopyRef under 0x7a.
     */
    public ReturnCode stopVolumeCopy(
        VolumeCopyRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_stopVolumeCopy, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ConsistencyGroupRef under 0x9b.
     */
    public ReturnCode suspendConsistencyGroup(
        ConsistencyGroupRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_suspendConsistencyGroup, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a MirrorProxyRef under 0x84.
     */
    public ReturnCode suspendMirror(
        MirrorProxyRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_suspendMirror, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * List form taking a MirrorVolumeList under 0xa3.
     */
    public ReturnCode suspendMirrorList(
        MirrorVolumeList arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_suspendMirrorList, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Takes a ControllerRef under 0x5e, the counterpart of quiesceController at 0x5d.
     */
    public ReturnCode unquiesceController(
        ControllerRef arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_unquiesceController, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * No input. Procedure 0x94, between sendDriveFirmware at 0x93 and stopDriveFirmwareDownload at
     * 0x95.
     */
    public ReturnCode updateDriveFirmware()
        throws RPCError, IOException
    {
            XDRvoid _arguments = new XDRvoid();
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_updateDriveFirmware, _arguments, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a VolumeAttributeUpdateDescriptor under 0x9f.
     */
    public ReturnCode updateVolumeAttribute(
        VolumeAttributeUpdateDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_updateVolumeAttribute, arg_1, _resultdata);
            return(_resultdata);
    }

    /**
     * Sends a MgmtClientRecordWriteDescriptor under 0xa0, the first of the three client-record
     * procedures.
     */
    public ReturnCode writeMgmtClientRecords(
        MgmtClientRecordWriteDescriptor arg_1)
        throws RPCError, IOException
    {
            ReturnCode _resultdata = new ReturnCode();
            call(PROC_writeMgmtClientRecords, arg_1, _resultdata);
            return(_resultdata);
    }
}
