/*
 * Describes a storage array as one XDR record: nested status objects, counted arrays of
 * capabilities, features, host types, firmware compatibility, usage hints and drive channels, plus
 * scalar settings and opaque identifiers. xdrEncode writes every field behind a length prefix in a
 * fixed order, and xdrDecode reads them back in that same order. Decoding fills nested objects in
 * place and rebuilds each array from a count that readCount checks. It stops at the record's
 * declared end and skips whatever remains, so a record with fewer or more trailing fields still
 * leaves the stream positioned for the next item.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class StorageArray
     implements XDRType, SYMbolAPIConstants
{
   /**
    * The nested objects start as empty instances because xdrDecode fills them in place through
    * their own xdrDecode instead of assigning new ones; the array fields, by contrast, stay null
    * until decoded or set.
    */
   private SAData saData = new SAData();
   private SAIdentifier safeId = new SAIdentifier();
   private SACache cache = new SACache();
   private AccessVolume accessVolume = new AccessVolume();
   private FeatureParams featureParameters = new FeatureParams();
   private int mediaScanPeriod;	// time period for scanning media
   private Capability[] capabilities;	// Array of storage array capabilities
   private PremiumFeature[] premiumFeatures;	// Premium feature capabilities
   private TrayPositionList trayPositionList = new TrayPositionList();
   private UserAssignedLabel[] hostPortType;	// list of available host types
   private HostSpecificValues[] hostSpecificVals;	// host type specific values
   private CompatibleFirmware[] compatibility;
   private VolumeUsageHint[] usageHints;	// volume usage hint feature capabilities, array
   private int definedPartitionCount;
   /**
    * Index into hostPortType; nothing in this class checks it against that array's length.
    */
   private int defaultHostPortTypeIndex;	// default index in host type array
   /**
    * Written and read as exactly 8 bytes, as is reserved1; reserved2 instead carries its own
    * length on the wire.
    */
   private byte[] remoteAccessID;
   private boolean remoteMirroringActive;	// remote mirroring activation flag
   private int volXferAlertDelayPeriod;	// configurable time delay for volume transfer alert generation
   private byte[] reserved1;
   private byte[] reserved2;
   private StagedFirmware stagedFirmware = new StagedFirmware();	// Staged firmware status, attributes
   private UnreadableSectors unreadableSectors = new UnreadableSectors();	// Non volume specific unreadable sectors info
   private DriveChannel[] driveChannels;	// Drive channel status information


   public StorageArray()
   {
   }

   /**
    * Shallow copy: nested objects and arrays are shared with arg, so decoding into this copy, or
    * changing an element, also changes arg.
    */
   public StorageArray(StorageArray arg)
   {
   	saData = arg.saData;
   	safeId = arg.safeId;
   	cache = arg.cache;
   	accessVolume = arg.accessVolume;
   	featureParameters = arg.featureParameters;
   	mediaScanPeriod = arg.mediaScanPeriod;
   	capabilities = arg.capabilities;
   	premiumFeatures = arg.premiumFeatures;
   	trayPositionList = arg.trayPositionList;
   	hostPortType = arg.hostPortType;
   	hostSpecificVals = arg.hostSpecificVals;
   	compatibility = arg.compatibility;
   	usageHints = arg.usageHints;
   	definedPartitionCount = arg.definedPartitionCount;
   	defaultHostPortTypeIndex = arg.defaultHostPortTypeIndex;
   	remoteAccessID = arg.remoteAccessID;
   	remoteMirroringActive = arg.remoteMirroringActive;
   	volXferAlertDelayPeriod = arg.volXferAlertDelayPeriod;
   	reserved1 = arg.reserved1;
   	reserved2 = arg.reserved2;
   	stagedFirmware = arg.stagedFirmware;
   	unreadableSectors = arg.unreadableSectors;
   	driveChannels = arg.driveChannels;
   }

   public AccessVolume getAccessVolume()
   {
   	return accessVolume;
   }

   public SACache getCache()
   {
   	return cache;
   }

   public Capability[] getCapabilities()
   {
   	return capabilities;
   }

   public CompatibleFirmware[] getCompatibility()
   {
   	return compatibility;
   }

   public int getDefaultHostPortTypeIndex()
   {
   	return defaultHostPortTypeIndex;
   }

   public int getDefinedPartitionCount()
   {
   	return definedPartitionCount;
   }

   public DriveChannel[] getDriveChannels()
   {
   	return driveChannels;
   }

   public FeatureParams getFeatureParameters()
   {
   	return featureParameters;
   }

   public UserAssignedLabel[] getHostPortType()
   {
   	return hostPortType;
   }

   public HostSpecificValues[] getHostSpecificVals()
   {
   	return hostSpecificVals;
   }

   public int getMediaScanPeriod()
   {
   	return mediaScanPeriod;
   }

   public PremiumFeature[] getPremiumFeatures()
   {
   	return premiumFeatures;
   }

   public byte[] getRemoteAccessID()
   {
   	return remoteAccessID;
   }

   public boolean getRemoteMirroringActive()
   {
   	return remoteMirroringActive;
   }

   public byte[] getReserved1()
   {
   	return reserved1;
   }

   public byte[] getReserved2()
   {
   	return reserved2;
   }

   public SAData getSaData()
   {
   	return saData;
   }

   public SAIdentifier getSafeId()
   {
   	return safeId;
   }

   public StagedFirmware getStagedFirmware()
   {
   	return stagedFirmware;
   }

   public TrayPositionList getTrayPositionList()
   {
   	return trayPositionList;
   }

   public UnreadableSectors getUnreadableSectors()
   {
   	return unreadableSectors;
   }

   public VolumeUsageHint[] getUsageHints()
   {
   	return usageHints;
   }

   public int getVolXferAlertDelayPeriod()
   {
   	return volXferAlertDelayPeriod;
   }

   public void setAccessVolume(AccessVolume arg)
   {
   	accessVolume = arg;
   }

   public void setCache(SACache arg)
   {
   	cache = arg;
   }

   public void setCapabilities(Capability[] arg)
   {
   	capabilities = arg;
   }

   public void setCompatibility(CompatibleFirmware[] arg)
   {
   	compatibility = arg;
   }

   public void setDefaultHostPortTypeIndex(int arg)
   {
   	defaultHostPortTypeIndex = arg;
   }

   public void setDefinedPartitionCount(int arg)
   {
   	definedPartitionCount = arg;
   }

   public void setDriveChannels(DriveChannel[] arg)
   {
   	driveChannels = arg;
   }

   public void setFeatureParameters(FeatureParams arg)
   {
   	featureParameters = arg;
   }

   public void setHostPortType(UserAssignedLabel[] arg)
   {
   	hostPortType = arg;
   }

   public void setHostSpecificVals(HostSpecificValues[] arg)
   {
   	hostSpecificVals = arg;
   }

   public void setMediaScanPeriod(int arg)
   {
   	mediaScanPeriod = arg;
   }

   public void setPremiumFeatures(PremiumFeature[] arg)
   {
   	premiumFeatures = arg;
   }

   public void setRemoteAccessID(byte[] arg)
   {
   	remoteAccessID = arg;
   }

   public void setRemoteMirroringActive(boolean arg)
   {
   	remoteMirroringActive = arg;
   }

   public void setReserved1(byte[] arg)
   {
   	reserved1 = arg;
   }

   public void setReserved2(byte[] arg)
   {
   	reserved2 = arg;
   }

   public void setSaData(SAData arg)
   {
   	saData = arg;
   }

   public void setSafeId(SAIdentifier arg)
   {
   	safeId = arg;
   }

   public void setStagedFirmware(StagedFirmware arg)
   {
   	stagedFirmware = arg;
   }

   public void setTrayPositionList(TrayPositionList arg)
   {
   	trayPositionList = arg;
   }

   public void setUnreadableSectors(UnreadableSectors arg)
   {
   	unreadableSectors = arg;
   }

   public void setUsageHints(VolumeUsageHint[] arg)
   {
   	usageHints = arg;
   }

   public void setVolXferAlertDelayPeriod(int arg)
   {
   	volXferAlertDelayPeriod = arg;
   }

   public void xdrDecode(XDRInputStream xin)
        throws RPCError
   {
       // Byte count of the record after this word; read at position 8 with a value of 100, it
       // gives endPos 108, the limit every check below compares against.
       int rpcLength = xin.getInt();
       int endPos = rpcLength + xin.getPosition();

       // Each field is taken only while position is below endPos, so fields absent from a shorter
       // record keep their current values; the order of these reads must match xdrEncode exactly,
       // since nothing on the wire names a field.
       if (xin.getPosition() < endPos)
           saData.xdrDecode(xin);

       if (xin.getPosition() < endPos)
           safeId.xdrDecode(xin);

       if (xin.getPosition() < endPos)
           cache.xdrDecode(xin);

       if (xin.getPosition() < endPos)
           accessVolume.xdrDecode(xin);

       if (xin.getPosition() < endPos)
           featureParameters.xdrDecode(xin);

       if (xin.getPosition() < endPos)
           mediaScanPeriod = xin.getInt();

       // A counted array: readCount gives the element count, each element decodes itself, and the
       // result replaces the previous array; a count of 0 yields an empty array, not null.
       if (xin.getPosition() < endPos)
       {
           int len = readCount(xin, endPos);
           java.util.ArrayList<Capability> list = new java.util.ArrayList<Capability>();

           for (int i=0; i < len; i++)
           {
           	Capability item = new Capability();
               item.xdrDecode(xin);
               list.add(item);
           }
           capabilities = list.toArray(new Capability[list.size()]);
       }

       if (xin.getPosition() < endPos)
       {
           // Same counted-array pattern; a malformed count is rejected by readCount before any
           // premium feature is created.
           int len = readCount(xin, endPos);
           java.util.ArrayList<PremiumFeature> list = new java.util.ArrayList<PremiumFeature>();

           for (int i=0; i < len; i++)
           {
           	PremiumFeature item = new PremiumFeature();
               item.xdrDecode(xin);
               list.add(item);
           }
           premiumFeatures = list.toArray(new PremiumFeature[list.size()]);
       }

       if (xin.getPosition() < endPos)
           trayPositionList.xdrDecode(xin);

       if (xin.getPosition() < endPos)
       {
           int len = readCount(xin, endPos);
           java.util.ArrayList<UserAssignedLabel> list = new java.util.ArrayList<UserAssignedLabel>();

           for (int i=0; i < len; i++)
           {
           	UserAssignedLabel item = new UserAssignedLabel();
               item.xdrDecode(xin);
               list.add(item);
           }
           hostPortType = list.toArray(new UserAssignedLabel[list.size()]);
       }

       if (xin.getPosition() < endPos)
       {
           // Decoded separately from hostPortType, so the two arrays can differ in length; nothing
           // in this class pairs them up.
           int len = readCount(xin, endPos);
           java.util.ArrayList<HostSpecificValues> list = new java.util.ArrayList<HostSpecificValues>();

           for (int i=0; i < len; i++)
           {
           	HostSpecificValues item = new HostSpecificValues();
               item.xdrDecode(xin);
               list.add(item);
           }
           hostSpecificVals = list.toArray(new HostSpecificValues[list.size()]);
       }

       if (xin.getPosition() < endPos)
       {
           int len = readCount(xin, endPos);
           java.util.ArrayList<CompatibleFirmware> list = new java.util.ArrayList<CompatibleFirmware>();

           for (int i=0; i < len; i++)
           {
           	CompatibleFirmware item = new CompatibleFirmware();
               item.xdrDecode(xin);
               list.add(item);
           }
           compatibility = list.toArray(new CompatibleFirmware[list.size()]);
       }

       if (xin.getPosition() < endPos)
       {
           int len = readCount(xin, endPos);
           java.util.ArrayList<VolumeUsageHint> list = new java.util.ArrayList<VolumeUsageHint>();

           for (int i=0; i < len; i++)
           {
           	VolumeUsageHint item = new VolumeUsageHint();
               item.xdrDecode(xin);
               list.add(item);
           }
           usageHints = list.toArray(new VolumeUsageHint[list.size()]);
       }

       if (xin.getPosition() < endPos)
           definedPartitionCount = xin.getInt();

       if (xin.getPosition() < endPos)
           defaultHostPortTypeIndex = xin.getInt();

       // Fixed 8-byte opaque, so the read size here must equal the 8 passed to putFixedOpaque in
       // xdrEncode.
       if (xin.getPosition() < endPos)
           remoteAccessID = xin.getFixedOpaque(8);

       if (xin.getPosition() < endPos)
           remoteMirroringActive = xin.getBoolean();

       if (xin.getPosition() < endPos)
           volXferAlertDelayPeriod = xin.getInt();

       if (xin.getPosition() < endPos)
           reserved1 = xin.getFixedOpaque(8);

       // Variable-length opaque: unlike reserved1, its length comes from the stream.
       if (xin.getPosition() < endPos)
           reserved2 = xin.getVariableOpaque();

       // StagedFirmware reads its own length prefix and skips to its own end, so a shorter or
       // longer staged-firmware record does not shift the fields read after it.
       if (xin.getPosition() < endPos)
           stagedFirmware.xdrDecode(xin);

       if (xin.getPosition() < endPos)
           unreadableSectors.xdrDecode(xin);

       if (xin.getPosition() < endPos)
       {
           int len = readCount(xin, endPos);
           java.util.ArrayList<DriveChannel> list = new java.util.ArrayList<DriveChannel>();

           for (int i=0; i < len; i++)
           {
           	DriveChannel item = new DriveChannel();
               item.xdrDecode(xin);
               list.add(item);
           }
           driveChannels = list.toArray(new DriveChannel[list.size()]);
       }

       // Positions the stream at endPos after the fields known here, discarding any extra trailing
       // data a longer record carries.
       xin.skip(endPos - xin.getPosition());
   }

   /**
    * Reads an array count and rejects it with an unchecked IllegalArgumentException, which
    * propagates out of xdrDecode, if it is negative or larger than the bytes left before endPos;
    * with endPos 108 and position 100 after the count, a count of 9 fails while 8 passes, which
    * bounds the loop and list before any element is decoded.
    */
   private static int readCount(XDRInputStream xin, int endPos)
        throws RPCError
   {
       int len = xin.getInt();
       if (len < 0 || len > endPos - xin.getPosition())
           throw new IllegalArgumentException("invalid array length: " + len);
       return len;
   }


   public void xdrEncode(XDROutputStream xout)
        throws RPCError
   {
       // Marks the length prefix; setLength(lenPos) at the end fills in the byte count of
       // everything written in between, which xdrDecode reads as rpcLength.
       int lenPos = xout.prepareLength();

         // Nested objects write themselves; unlike the arrays they get no null handling here, so
         // each must be set before encoding.
         saData.xdrEncode(xout);
         safeId.xdrEncode(xout);
         cache.xdrEncode(xout);
         accessVolume.xdrEncode(xout);
         featureParameters.xdrEncode(xout);
         xout.putInt(mediaScanPeriod);

           {
               // A null array is written as count 0 with no elements, so it decodes back as an
               // empty array rather than null.
               int len = capabilities == null ? 0 : capabilities.length;
               xout.putInt(len);

               for (int i = 0; i < len; i++)
               {
                   capabilities[i].xdrEncode(xout);
               }
           }
           {
               int len = premiumFeatures == null ? 0 : premiumFeatures.length;
               xout.putInt(len);

               for (int i = 0; i < len; i++)
               {
                   premiumFeatures[i].xdrEncode(xout);
               }
           }
         // Written between premium features and host types; moving any write here without moving
         // the matching read in xdrDecode misaligns every later field.
         trayPositionList.xdrEncode(xout);

           {
               int len = hostPortType == null ? 0 : hostPortType.length;
               xout.putInt(len);

               for (int i = 0; i < len; i++)
               {
                   hostPortType[i].xdrEncode(xout);
               }
           }

           {
               int len = hostSpecificVals == null ? 0 : hostSpecificVals.length;
               xout.putInt(len);

               for (int i = 0; i < len; i++)
               {
                   hostSpecificVals[i].xdrEncode(xout);
               }
           }

           {
               int len = compatibility == null ? 0 : compatibility.length;
               xout.putInt(len);

               for (int i = 0; i < len; i++)
               {
                   compatibility[i].xdrEncode(xout);
               }
           }

           {
               int len = usageHints == null ? 0 : usageHints.length;
               xout.putInt(len);

               for (int i = 0; i < len; i++)
               {
                   usageHints[i].xdrEncode(xout);
               }
           }
         // Scalars and opaques follow in decode order; remoteAccessID and reserved1 go out as
         // fixed 8-byte blocks, and reserved2 goes out with its own length.
         xout.putInt(definedPartitionCount);
         xout.putInt(defaultHostPortTypeIndex);
         xout.putFixedOpaque(remoteAccessID,8);
         xout.putBoolean(remoteMirroringActive);
         xout.putInt(volXferAlertDelayPeriod);
         xout.putFixedOpaque(reserved1,8);
         xout.putVariableOpaque(reserved2);
         stagedFirmware.xdrEncode(xout);
         unreadableSectors.xdrEncode(xout);

           {
               // Drive channels are the final field; xdrDecode reads them only if bytes remain
               // before endPos.
               int len = driveChannels == null ? 0 : driveChannels.length;
               xout.putInt(len);

               for (int i = 0; i < len; i++)
               {
                   driveChannels[i].xdrEncode(xout);
               }
           }

       // Must run after every field is written so the recorded length covers the whole record,
       // including the drive channels.
       xout.setLength(lenPos);
   }
}
