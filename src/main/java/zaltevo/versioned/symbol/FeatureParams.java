package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Limits reported for a controller, carried as a length-prefixed structure. Fields travel in the
 * fixed order used by xdrEncode and xdrDecode. A shorter body leaves the trailing fields
 * untouched, and a longer body has its extra bytes skipped. New fields may therefore only be added
 * at the end, in the same place in both methods.
 */
public class FeatureParams implements XDRType, SYMbolAPIConstants
{
  private int maxHotSpares;  // Maximum number of drives in the hot spares pool that can be added to virtual disk groups.
  private int[] cacheBlockSizes;  // List of supported cache block sizes.
  private int maxDCEDrives;  // Maximum number of data-assurance compliant drives supported by a given controller.
  private int maxReadAheadMultiplier;  // Maximum read ahead multiplier.  Specifies the number of consecutive data blocks (of the size indicated by the Cache Block Size parameter) that will be read into the cache in response to a single read request.
  private int minMediaScanPeriod;  // The minimum value of the media scan periodic time.  The value of days should be used.
  private int maxMediaScanPeriod;  // The maximum value of the media scan periodic time.  The value of days should be used.
  private int[] supportedSegSizes;  // List of supported segment sizes.
  private int numStandardSegSizes;  // Number of standard segment sizes (those that will be remapped).  Accommodates over-range values for segment size during a segment transition.
  private SegmentSizeTransition[] segTransitions;  // Set of segment size transitions that will be remapped to standard values.
  private int mappableLUNCount;  // Number of host mappable LUNs, excluding UTM LUNs.
  private int maxPartitionCount;  // Maximum number of allowed storage partitions.
  private int maxMappingsPerVolume;  // Maximum number of mappings per volume.  Indicates the maximum number of times, seen by the controller, that a Volume can be mapped for host access.
  private int maxVolumes;  // Maximum number of volumes allowed.
  private int maxSnapshots;  // Maximum number of snapshots allowed.
  private int maxSnapshotsPerBase;  // Maximum number of snapshots allowed per base volume
  private int minRepositorySize;  // Minimum repository volume size in bytes.
  private int maxMirrors;  // Maximum number of mirrors allowed.  An upper bound on current max which can vary depending on upgrades and degraded modes.
  private int maxVolCopys;  // Maximum number of volume copies allowed.
  private int maxConcurrentBackgroundCopys;  // Maximum number of concurrent volume copy operations.  Indicates the number of concurrent volume copy operations that the controller will support.
  private int maxUtmLunValue;  // Maximum supported UTM LUN value.
  private byte[] reserved1;  // For future use.
  private byte[] reserved2;  // For future use.
  private boolean battery_not_in_configuration;
  private PhysicalDriveType[] supportedDriveTypes;
  private int currentMaxMirrors;  // Maximum number of mirrors allowed for this controller model.  State will vary due to upgrades and degraded modes and cannot exceed the global maximum number of mirrors.
  private int maxVolumesPerGroup;  // Maximum number of volumes allowed in a volume group.
  private int maxDriveDownloadFiles;  // Maximum number of nvsram files allowed to be downloaded.
  private int maxMgmtClientRecords;  // Maximum number of Management Client Records that are supported by the storage array.
  private int maxMgmtClientRecordSize;  // Maximum length of the management client record data
  /**
   * Created here because xdrDecode fills this object in place and xdrEncode calls it without a
   * null check. Passing null to setRedundancyMode makes xdrEncode throw NullPointerException.
   */
  private ControllerRedundancyMode redundancyMode = new ControllerRedundancyMode();  
  
  
  /**
   * Creates an instance.
   */
  public FeatureParams() { }
  
  
  /**
   * Copy Constructor.
   * @param orig - the original object to be copied
   */
  public FeatureParams(FeatureParams orig)
  {
    // Shallow copy. The arrays and redundancyMode are shared with orig, so changing an element, or
    // decoding into either object's redundancyMode, is seen by both.
    maxHotSpares = orig.maxHotSpares;
    cacheBlockSizes = orig.cacheBlockSizes;
    maxDCEDrives = orig.maxDCEDrives;
    maxReadAheadMultiplier = orig.maxReadAheadMultiplier;
    minMediaScanPeriod = orig.minMediaScanPeriod;
    maxMediaScanPeriod = orig.maxMediaScanPeriod;
    supportedSegSizes = orig.supportedSegSizes;
    numStandardSegSizes = orig.numStandardSegSizes;
    segTransitions = orig.segTransitions;
    mappableLUNCount = orig.mappableLUNCount;
    maxPartitionCount = orig.maxPartitionCount;
    maxMappingsPerVolume = orig.maxMappingsPerVolume;
    maxVolumes = orig.maxVolumes;
    maxSnapshots = orig.maxSnapshots;
    maxSnapshotsPerBase = orig.maxSnapshotsPerBase;
    minRepositorySize = orig.minRepositorySize;
    maxMirrors = orig.maxMirrors;
    maxVolCopys = orig.maxVolCopys;
    maxConcurrentBackgroundCopys = orig.maxConcurrentBackgroundCopys;
    maxUtmLunValue = orig.maxUtmLunValue;
    reserved1 = orig.reserved1;
    reserved2 = orig.reserved2;
    battery_not_in_configuration = orig.battery_not_in_configuration;
    supportedDriveTypes = orig.supportedDriveTypes;
    currentMaxMirrors = orig.currentMaxMirrors;
    maxVolumesPerGroup = orig.maxVolumesPerGroup;
    maxDriveDownloadFiles = orig.maxDriveDownloadFiles;
    maxMgmtClientRecords = orig.maxMgmtClientRecords;
    maxMgmtClientRecordSize = orig.maxMgmtClientRecordSize;
    redundancyMode = orig.redundancyMode;
  }

  
  /**
   * Returns battery_not_in_configuration.
   * @return the batteryNotInConfiguration
   */
  public boolean getBattery_not_in_configuration() { return battery_not_in_configuration; }


  /**
   * Returns cacheBlockSizes.
   * @return the list of cacheBlockSizes
   */
  public int[] getCacheBlockSizes() { return cacheBlockSizes; }


  /**
   * Returns currentMaxMirrors.
   * @return the currentMaxMirrors
   */
  public int getCurrentMaxMirrors() { return currentMaxMirrors; }


  /**
   * Returns mappableLUNCount.
   * @return the mappableLUNCount
   */
  public int getMappableLUNCount() { return mappableLUNCount; }


  /**
   * Returns maxConcurrentBackgroundCopys.
   * @return the maxConcurrentBackgroundCopys
   */
  public int getMaxConcurrentBackgroundCopys() { return maxConcurrentBackgroundCopys; }


  /**
   * Returns maxDCEDrives.
   * @return the maxDCEDrives
   */
  public int getMaxDCEDrives() { return maxDCEDrives; }


  /**
   * Returns maxDriveDownloadFiles.
   * @return the maxDriveDownloadFiles
   */
  public int getMaxDriveDownloadFiles() { return maxDriveDownloadFiles; }


  /**
   * Returns maxHotSpares.
   * @return the max number of drives in the hot spare pool
   */
  public int getMaxHotSpares() { return maxHotSpares; }


  /**
   * Returns maxMappingsPerVolume.
   * @return the maxMappingsPerVolume
   */
  public int getMaxMappingsPerVolume() { return maxMappingsPerVolume; }


  /**
   * Returns maxMediaScanPeriod.
   * @return the maxMediaScanPeriod
   */
  public int getMaxMediaScanPeriod() { return maxMediaScanPeriod; }


  /**
   * Returns maxMgmtClientRecordSize.
   * @return the maxMgmtClientRecordSize
   */
  public int getMaxMgmtClientRecordSize() { return maxMgmtClientRecordSize; }


  /**
   * Returns maxMgmtClientRecords.
   * @return the maxMgmtClientRecords
   */
  public int getMaxMgmtClientRecords() { return maxMgmtClientRecords; }


  /**
   * Returns maxMirrors.
   * @return the maximum number of mirrors allowed.
   */
  public int getMaxMirrors() { return maxMirrors; }


  /**
   * Returns maxPartitionCount.
   * @return the maximum number of allowed storage partitions.
   */
  public int getMaxPartitionCount() { return maxPartitionCount; }


  /**
   * Returns maxReadAheadMultiplier.
   * @return the read ahead multiplier
   */
  public int getMaxReadAheadMultiplier() { return maxReadAheadMultiplier; }


  /**
   * Returns maxSnapshots.
   * @return the max number of snapshots allowed
   */
  public int getMaxSnapshots() { return maxSnapshots; }


  /**
   * Returns maxSnapshotsPerBase.
   * @return the max number of snapshots allowed per base volume
   */
  public int getMaxSnapshotsPerBase() { return maxSnapshotsPerBase; }


  /**
   * Returns maxUtmLunValue.
   * @return the maximum supported UTM LUN value.
   */
  public int getMaxUtmLunValue() { return maxUtmLunValue; }


  /**
   * Returns maxVolCopys.
   * @return the max number of volume copies allowed.
   */
  public int getMaxVolCopys() { return maxVolCopys; }


  /**
   * Returns maxVolumes.
   * @return the max number of volumes allowed
   */
  public int getMaxVolumes() { return maxVolumes; }


  /**
   * Returns maxVolumesPerGroup.
   * @return the max number of volumes allowed per volume group
   */
  public int getMaxVolumesPerGroup() { return maxVolumesPerGroup; }


  /**
   * Returns minMediaScanPeriod.
   * @return the minimum media scan period
   */
  public int getMinMediaScanPeriod() { return minMediaScanPeriod; }


  /**
   * Returns minRepositorySize.
   * @return the minimum repository size 
   */
  public int getMinRepositorySize() { return minRepositorySize; }


  /**
   * Returns numStandardSegSizes.
   * @return the number of standard segment sizes
   */
  public int getNumStandardSegSizes() { return numStandardSegSizes; }


  /**
   * Returns redundancyMode.
   * @return the redundancyMode
   */
  public ControllerRedundancyMode getRedundancyMode() { return redundancyMode; }


  /**
   * Returns reserved1.
   * @return the reserved data
   */
  public byte[] getReserved1() { return reserved1; }


  /**
   * Returns reserved2.
   * @return the reserved data
   */
  public byte[] getReserved2() { return reserved2; }


  /**
   * Returns segTransitions.
   * @return the segment transitions
   */
  public SegmentSizeTransition[] getSegTransitions() { return segTransitions; }


  /**
   * Returns supportedDriveTypes.
   * @return the supportedDriveTypes
   */
  public PhysicalDriveType[] getSupportedDriveTypes() { return supportedDriveTypes; }


  /**
   * Returns supportedSegSizes.
   * @return the supported segment sizes
   */
  public int[] getSupportedSegSizes() { return supportedSegSizes; }


  /**
   * Sets battery_not_in_configuration.
   * @param pBatteryNotInConfiguration -  the batteryNotInConfiguration to set
   */
  public void setBattery_not_in_configuration(boolean pBatteryNotInConfiguration) { battery_not_in_configuration = pBatteryNotInConfiguration; }


  /**
   * Sets cacheBlockSizes.
   * @param pCacheBlockSizes - the list of CacheBlockSizes to set
   */
  public void setCacheBlockSizes(int[] pCacheBlockSizes) { cacheBlockSizes = pCacheBlockSizes; }


  /**
   * Sets currentMaxMirrors.
   * @param pCurrentMaxMirrors - the currentMaxMirrors to set
   */
  public void setCurrentMaxMirrors(int pCurrentMaxMirrors) { this.currentMaxMirrors = pCurrentMaxMirrors; }


  /**
   * Sets mappableLUNCount.
   * @param pMappableLUNCount - the mappableLUNCount to set
   */
  public void setMappableLUNCount(int pMappableLUNCount) { mappableLUNCount = pMappableLUNCount; }


  /**
   * Sets maxConcurrentBackgroundCopys.
   * @param pMaxConcurrentBackgroundCopys - the maxConcurrentBackgroundCopys to set
   */
  public void setMaxConcurrentBackgroundCopys(int pMaxConcurrentBackgroundCopys) { maxConcurrentBackgroundCopys = pMaxConcurrentBackgroundCopys; }


  /**
   * Sets maxDCEDrives.
   * @param pMaxDCEDrives - the DCEDrives to set
   */
  public void setMaxDCEDrives(int pMaxDCEDrives) { maxDCEDrives = pMaxDCEDrives; }


  /**
   * Sets maxDriveDownloadFiles.
   * @param pMaxDriveDownloadFiles - the maxDriveDownloadFiles to set
   */
  public void setMaxDriveDownloadFiles(int pMaxDriveDownloadFiles) { maxDriveDownloadFiles = pMaxDriveDownloadFiles; }


  /**
   * Sets maxHotSpares.
   * @param pMaxHotSpares - the maxHotSpares to set
   */
  public void setMaxHotSpares(int pMaxHotSpares) { maxHotSpares = pMaxHotSpares; }


  /**
   * Sets maxMappingsPerVolume.
   * @param pMaxMappingsPerVolume - the maxMappingsPerVolume to set
   */
  public void setMaxMappingsPerVolume(int pMaxMappingsPerVolume) { maxMappingsPerVolume = pMaxMappingsPerVolume; }


  /**
   * Sets maxMediaScanPeriod.
   * @param pMaxMediaScanPeriod - the maxMediaScanPeriod to set
   */
  public void setMaxMediaScanPeriod(int pMaxMediaScanPeriod) { maxMediaScanPeriod = pMaxMediaScanPeriod; }


  /**
   * Sets maxMgmtClientRecordSize.
   * @param pMaxMgmtClientRecordSize - the maxMgmtClientRecordSize to set
   */
  public void setMaxMgmtClientRecordSize(int pMaxMgmtClientRecordSize) { maxMgmtClientRecordSize = pMaxMgmtClientRecordSize; }


  /**
   * Sets maxMgmtClientRecords.
   * @param pMaxMgmtClientRecords - the maxMgmtClientRecords to set
   */
  public void setMaxMgmtClientRecords(int pMaxMgmtClientRecords) { maxMgmtClientRecords = pMaxMgmtClientRecords; }


  /**
   * Sets maxMirrors.
   * @param pMaxMirrors - the maxMirrors to set
   */
  public void setMaxMirrors(int pMaxMirrors) { this.maxMirrors = pMaxMirrors; }


  /**
   * Sets maxPartitionCount.
   * @param pMaxPartitionCount - the maxPartitionCount to set
   */
  public void setMaxPartitionCount(int pMaxPartitionCount) { maxPartitionCount = pMaxPartitionCount; }


  /**
   * Sets maxReadAheadMultiplier.
   * @param pMaxReadAheadMultiplier - the maxReadAheadMultiplier to set
   */
  public void setMaxReadAheadMultiplier(int pMaxReadAheadMultiplier) { maxReadAheadMultiplier = pMaxReadAheadMultiplier; }


  /**
   * Sets maxSnapshots.
   * @param pMaxSnapshots - the maxSnapshots to set
   */
  public void setMaxSnapshots(int pMaxSnapshots) { maxSnapshots = pMaxSnapshots; }


  /**
   * Sets maxSnapshotsPerBase.
   * @param pMaxSnapshotsPerBase - the maxSnapshotsPerBase to set
   */
  public void setMaxSnapshotsPerBase(int pMaxSnapshotsPerBase) { maxSnapshotsPerBase = pMaxSnapshotsPerBase; }


  /**
   * Sets maxUtmLunValue.
   * @param pMaxUtmLunValue - the maxUtmLunValue to set
   */
  public void setMaxUtmLunValue(int pMaxUtmLunValue) { maxUtmLunValue = pMaxUtmLunValue; }


  /**
   * Sets maxVolCopys.
   * @param pMaxVolCopys - the maxVolCopys to set
   */
  public void setMaxVolCopys(int pMaxVolCopys) { maxVolCopys = pMaxVolCopys; }


  /**
   * Sets maxVolumes.
   * @param pMaxVolumes - the maxVolumes to set
   */
  public void setMaxVolumes(int pMaxVolumes) { maxVolumes = pMaxVolumes; }


  /**
   * Sets maxVolumesPerGroup.
   * @param pMaxVolumesPerGroup - the maxVolumesPerGroup to set
   */
  public void setMaxVolumesPerGroup(int pMaxVolumesPerGroup) { maxVolumesPerGroup = pMaxVolumesPerGroup; }


  /**
   * Sets minMediaScanPeriod.
   * @param pMinMediaScanPeriod - the minMediaScanPeriod to set
   */
  public void setMinMediaScanPeriod(int pMinMediaScanPeriod) { minMediaScanPeriod = pMinMediaScanPeriod; }


  /**
   * Sets minRepositorySize.
   * @param pMinRepositorySize - the minRepositorySize to set
   */
  public void setMinRepositorySize(int pMinRepositorySize) { minRepositorySize = pMinRepositorySize; }


  /**
   * Sets numStandardSegSizes.
   * @param pNumStandardSegSizes - the numStandardSegSizes to set
   */
  public void setNumStandardSegSizes(int pNumStandardSegSizes) { numStandardSegSizes = pNumStandardSegSizes; }


  /**
   * Sets redundancyMode.
   * @param pRedundancyMode - the redundancyMode to set
   */
  public void setRedundancyMode(ControllerRedundancyMode pRedundancyMode) { redundancyMode = pRedundancyMode; }


  /**
   * Sets reserved1.
   * @param pReserved1 - the reserved1 to set
   */
  public void setReserved1(byte[] pReserved1) { reserved1 = pReserved1; }


  /**
   * Sets reserved2.
   * @param pReserved2 - the reserved2 to set
   */
  public void setReserved2(byte[] pReserved2) { reserved2 = pReserved2; }


  /**
   * Sets segTransitions.
   * @param pSegTransitions - the segTransitions to set
   */
  public void setSegTransitions(SegmentSizeTransition[] pSegTransitions) { segTransitions = pSegTransitions; }


  /**
   * Sets supportedDriveTypes.
   * @param pSupportedDriveTypes - the supportedDriveTypes to set
   */
  public void setSupportedDriveTypes(PhysicalDriveType[] pSupportedDriveTypes) { supportedDriveTypes = pSupportedDriveTypes; }


  /**
   * Sets supportedSegSizes.
   * @param pSupportedSegSizes - the supportedSegSizes to set
   */
  public void setSupportedSegSizes(int[] pSupportedSegSizes) { supportedSegSizes = pSupportedSegSizes; }


  /**
   * {@inheritDoc}
   */
  public void xdrDecode(XDRInputStream pIn) throws RPCError
  {
    // Byte count of the body that follows the prefix. It is the only bound for the optional-field
    // checks below.
    int length = pIn.getInt();
    
    int start = pIn.getPosition();
    // Example: start 100 with length 12 gives end 112. Only maxHotSpares and the cacheBlockSizes
    // count plus up to two sizes fit before the checks stop reading.
    int end = start + length;
    
    // Each field is read only while the position is still before end. Fields an older, shorter
    // body lacks keep their current values, which are the defaults on a fresh object.
    if ( pIn.getPosition() < end ) { maxHotSpares = pIn.getInt(); }

    if ( pIn.getPosition() < end ) 
    { 
      // The count is checked against the bytes left before the array is allocated. A corrupt count
      // cannot request a huge array. With 12 bytes left, at most 3 elements are accepted.
      int n = checkCount(pIn.getInt(), end - pIn.getPosition());
      cacheBlockSizes = new int[n];
      for(int i=0; i<n; i++) { cacheBlockSizes[i] = pIn.getInt(); }
    }
    
    if ( pIn.getPosition() < end ) { maxDCEDrives = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxReadAheadMultiplier = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { minMediaScanPeriod = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxMediaScanPeriod = pIn.getInt(); }
    
    if ( pIn.getPosition() < end )      
    { 
      int n = checkCount(pIn.getInt(), end - pIn.getPosition());
      supportedSegSizes = new int[n];
      for(int i=0; i<n; i++) { supportedSegSizes[i] = pIn.getInt(); }
    }
    
    if ( pIn.getPosition() < end ) { numStandardSegSizes = pIn.getInt(); }
    
    if ( pIn.getPosition() < end )      
    { 
      // The same bound applies to struct elements because checkCount assumes every element takes
      // at least four bytes. Each element then decodes itself, including any length prefix of its
      // own.
      int n = checkCount(pIn.getInt(), end - pIn.getPosition());
      segTransitions = new SegmentSizeTransition[n];
      for(int i=0; i<n; i++) 
      { 
        segTransitions[i] = new SegmentSizeTransition(); 
        segTransitions[i].xdrDecode(pIn); 
      }
    }
    
    if ( pIn.getPosition() < end ) { mappableLUNCount = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxPartitionCount = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxMappingsPerVolume = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxVolumes = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxSnapshots = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxSnapshotsPerBase = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { minRepositorySize = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxMirrors = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxVolCopys = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxConcurrentBackgroundCopys = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxUtmLunValue = pIn.getInt(); }
    
    // reserved1 is a fixed 8-byte opaque with no length word. reserved2 carries its own length.
    // Both must stay in this order to match xdrEncode.
    if ( pIn.getPosition() < end ) { reserved1 = pIn.getFixedOpaque(8); }
    
    if ( pIn.getPosition() < end ) { reserved2 = pIn.getVariableOpaque(); }

    if ( pIn.getPosition() < end ) { battery_not_in_configuration = pIn.getBoolean(); }
    
    if ( pIn.getPosition() < end )      
    { 
      int n = checkCount(pIn.getInt(), end - pIn.getPosition());
      supportedDriveTypes = new PhysicalDriveType[n];
      for(int i=0; i<n; i++) 
      { 
        supportedDriveTypes[i] = new PhysicalDriveType(); 
        supportedDriveTypes[i].xdrDecode(pIn);
      }
    }
    
    if ( pIn.getPosition() < end ) { currentMaxMirrors = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxVolumesPerGroup = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxDriveDownloadFiles = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxMgmtClientRecords = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { maxMgmtClientRecordSize = pIn.getInt(); }
    
    // Decodes into the existing instance instead of replacing it. A FeatureParams built by the
    // copy constructor shares this object with its source.
    if ( pIn.getPosition() < end ) { redundancyMode.xdrDecode(pIn); }
    
    // Consumes any bytes a newer sender appended after the last known field. The stream then ends
    // up exactly at the end of this structure for whatever is decoded next. When every byte was
    // used, this skips 0.
    pIn.skip(end - pIn.getPosition());
  }


  /**
   * Verifies that an element count read from the stream fits in the remaining bytes
   * of this structure, each element occupying at least four bytes.
   */
  private static int checkCount(int pCount, int pAvailable)
  {
    // Negative counts are rejected outright. Math.max keeps the limit at 0 when earlier reads have
    // already gone past end. Dividing by 4 reflects the four-byte minimum per element. For
    // example, 10 bytes left allows at most 2.
    if ( pCount < 0 || pCount > Math.max(0, pAvailable) / 4 )
    {
      // Unchecked, and not an RPCError, so callers that handle only RPCError will not catch it.
      throw new IllegalArgumentException("Invalid array length: " + pCount);
    }
    return pCount;
  }
  
  
  /**
   * {@inheritDoc}
   */
  public void xdrEncode(XDROutputStream pOut) throws RPCError
  {
    // The value from prepareLength is handed back to setLength once the body is written. This way
    // the prefix read by xdrDecode covers everything written between the two calls.
    int length = pOut.prepareLength();
    
    pOut.putInt(maxHotSpares);

    int n = 0;
    // A null array is written as count 0, so after a round trip it comes back as an empty array,
    // not null.
    if ( cacheBlockSizes != null ) { n = cacheBlockSizes.length; } 
    pOut.putInt(n);
    for(int i=0; i<n; i++) { pOut.putInt(cacheBlockSizes[i]); }
    
    pOut.putInt(maxDCEDrives);
    pOut.putInt(maxReadAheadMultiplier);
    pOut.putInt(minMediaScanPeriod);
    pOut.putInt(maxMediaScanPeriod);

    n = 0;
    if ( supportedSegSizes != null ) { n = supportedSegSizes.length; } 
    pOut.putInt(n);
    for(int i=0; i<n; i++) { pOut.putInt(supportedSegSizes[i]); }
    
    pOut.putInt(numStandardSegSizes);

    n = 0;
    if ( segTransitions != null ) { n = segTransitions.length; } 
    pOut.putInt(n);
    // Elements are encoded in turn without a null check. A null entry in segTransitions throws
    // NullPointerException partway through the body.
    for(int i=0; i<n; i++) { segTransitions[i].xdrEncode(pOut); }
    
    pOut.putInt(mappableLUNCount);
    pOut.putInt(maxPartitionCount);
    pOut.putInt(maxMappingsPerVolume);
    pOut.putInt(maxVolumes);
    pOut.putInt(maxSnapshots);
    pOut.putInt(maxSnapshotsPerBase);
    pOut.putInt(minRepositorySize);
    pOut.putInt(maxMirrors);
    pOut.putInt(maxVolCopys);
    pOut.putInt(maxConcurrentBackgroundCopys);
    pOut.putInt(maxUtmLunValue);
    // reserved1 is written as exactly 8 opaque bytes without a length word, matching
    // getFixedOpaque(8) on decode.
    pOut.putFixedOpaque(reserved1,8);
    pOut.putVariableOpaque(reserved2);
    pOut.putBoolean(battery_not_in_configuration);
    
    n = 0;
    if ( supportedDriveTypes != null ) { n = supportedDriveTypes.length; } 
    pOut.putInt(n);
    // As with segTransitions, a null entry in supportedDriveTypes throws NullPointerException
    // here.
    for(int i=0; i<n; i++) { supportedDriveTypes[i].xdrEncode(pOut); }
    
    pOut.putInt(currentMaxMirrors);
    pOut.putInt(maxVolumesPerGroup);
    pOut.putInt(maxDriveDownloadFiles);
    pOut.putInt(maxMgmtClientRecords);
    pOut.putInt(maxMgmtClientRecordSize);
    // Requires redundancyMode to be non-null. It is the last field, so xdrDecode reads it only
    // when the body is long enough.
    redundancyMode.xdrEncode(pOut);
    
    pOut.setLength(length);
  }


}
