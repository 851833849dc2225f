package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * One chunk of a firmware transfer plus the totals for the whole image, carried as a
 * length-prefixed structure. Fields missing from a short body keep their current values, and extra
 * trailing bytes are skipped.
 */
public class FirmwareUpdateDescriptor implements XDRType, SYMbolAPIConstants
{
  private byte[] firmwareChunkImage;  // A section of the firmware file transferred to the storage array.
  private byte[] firmwareVersion;  // Firmware version contained in the firmwareChunkImage
  private int offset;  // Offset into the firmware image file that describes the chunk image which is also populated here.
  private int totalSize;  // Size of the entire firmware image.
  private boolean stagedDownload;  // Indicates whether the firmware should be downloaded in an alternate location without immediately activating it.
  private int numberOfFiles;  // Number of firmware files sent to the storage array for all down-level controllers in the package.
  private int sizeOfStream;  // Size of the entire firmware download image for all down-level controllers in the package.
  
  
  /**
   * Creates an instance
   */
  public FirmwareUpdateDescriptor() { }
  
  
  /**
   * Copy Constructor.
   * @param orig - the original object to be copied
   */
  public FirmwareUpdateDescriptor(FirmwareUpdateDescriptor orig)
  {
    // Shallow copy. Both byte arrays are shared with orig, not duplicated.
    firmwareChunkImage = orig.firmwareChunkImage;
    firmwareVersion = orig.firmwareVersion;
    offset = orig.offset;
    totalSize = orig.totalSize;
    stagedDownload = orig.stagedDownload;
    numberOfFiles = orig.numberOfFiles;
    sizeOfStream = orig.sizeOfStream;
  }


  /**
   * Returns firmwareChunkImage.
   * @return the firmwareChunkImage
   */
  public byte[] getFirmwareChunkImage() { return firmwareChunkImage; }


  /**
   * Returns firmwareVersion.
   * @return the firmwareVersion
   */
  public byte[] getFirmwareVersion() { return firmwareVersion; }


  /**
   * Returns numberOfFiles.
   * @return the numberOfFiles
   */
  public int getNumberOfFiles() { return numberOfFiles; }


  /**
   * Returns offset.
   * @return the offset
   */
  public int getOffset() { return offset; }


  /**
   * Returns sizeOfStream.
   * @return the sizeOfStream
   */
  public int getSizeOfStream() { return sizeOfStream; }


  /**
   * Returns stagedDownload.
   * @return the stagedDownload
   */
  public boolean getStagedDownload() { return stagedDownload; }


  /**
   * Returns totalSize.
   * @return the totalSize
   */
  public int getTotalSize() { return totalSize; }


  /**
   * Sets firmwareChunkImage.
   * @param pFirmwareChunkImage - the firmwareChunkImage to set
   */
  public void setFirmwareChunkImage(byte[] pFirmwareChunkImage) { firmwareChunkImage = pFirmwareChunkImage; }


  /**
   * Sets firmwareVersion.
   * @param pFirmwareVersion - the firmwareVersion to set
   */
  public void setFirmwareVersion(byte[] pFirmwareVersion) { firmwareVersion = pFirmwareVersion; }


  /**
   * Sets numberOfFiles.
   * @param pNumberOfFiles - the numberOfFiles to set
   */
  public void setNumberOfFiles(int pNumberOfFiles) { this.numberOfFiles = pNumberOfFiles; }


  /**
   * Sets offset.
   * @param pOffset - the offset to set
   */
  public void setOffset(int pOffset) { offset = pOffset; }


  /**
   * Sets sizeOfStream.
   * @param pSizeOfStream - the sizeOfStream to set
   */
  public void setSizeOfStream(int pSizeOfStream) { sizeOfStream = pSizeOfStream; }


  /**
   * Sets stagedDownload.
   * @param pStagedDownload - the stagedDownload to set
   */
  public void setStagedDownload(boolean pStagedDownload) { stagedDownload = pStagedDownload; }


  /**
   * Sets totalSize.
   * @param pTotalSize - the totalSize to set
   */
  public void setTotalSize(int pTotalSize) { totalSize = pTotalSize; }

  
  /**
   * {@inheritDoc}
   */
  public void xdrDecode(XDRInputStream pIn) throws RPCError
  {
    int length = pIn.getInt();
    int start = pIn.getPosition();
    // end bounds the optional reads below. Each field is taken only while the position is before
    // it.
    int end = start + length;
    
    // The chunk is read with MAX_FW_CHUNK as its limit, and xdrEncode passes the same limit.
    // firmwareVersion is read and written without one.
    if ( pIn.getPosition() < end ) { firmwareChunkImage = pIn.getVariableOpaque(MAX_FW_CHUNK); }
    
    if ( pIn.getPosition() < end ) { firmwareVersion = pIn.getVariableOpaque(); }
    
    if ( pIn.getPosition() < end ) { offset = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { totalSize = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { stagedDownload = pIn.getBoolean(); }
    
    if ( pIn.getPosition() < end ) { numberOfFiles = pIn.getInt(); }
    
    if ( pIn.getPosition() < end ) { sizeOfStream = pIn.getInt(); }
    
    // Skips bytes a newer sender added after sizeOfStream, so the stream is left at the end of
    // this structure.
    pIn.skip(end - pIn.getPosition());
  }
  
  
  /**
   * {@inheritDoc}
   */
  public void xdrEncode(XDROutputStream pOut) throws RPCError
  {
    int length = pOut.prepareLength();
    
    // Write order must match the read order in xdrDecode. A new field goes after sizeOfStream in
    // both methods.
    pOut.putVariableOpaque(firmwareChunkImage,MAX_FW_CHUNK);
    pOut.putVariableOpaque(firmwareVersion);
    pOut.putInt(offset);
    pOut.putInt(totalSize);
    pOut.putBoolean(stagedDownload);
    pOut.putInt(numberOfFiles);
    pOut.putInt(sizeOfStream);

    pOut.setLength(length);
  }


}
