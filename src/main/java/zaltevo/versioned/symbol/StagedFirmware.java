/*
 * Holds the status of a staged firmware image and converts it to and from XDR: a validity flag,
 * four version byte arrays and a download timestamp. xdrEncode writes the fields behind a length
 * prefix in one fixed order. xdrDecode reads them back in that same order and stops at the end the
 * prefix declares, so a shorter or longer record still decodes and leaves the stream at its end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class StagedFirmware
     implements XDRType, SYMbolAPIConstants
{
   private boolean stagedFwValid;	// true/false if staged firmware is valid
   private byte fwVersion[];	// firmware version
   private byte appVersion[];	// application version staged
   private byte bootVersion[];	// boot version staged
   private byte nvsramVersion[];	// version number of NVSRAM image staged
   private long timeStamp;		// time stamp of staged firmware download time


   public StagedFirmware()
   {
   }

   /**
    * Copies field by field, and the four version arrays are shared with arg rather than cloned, so
    * changing bytes in one object's array shows in the other.
    */
   public StagedFirmware(StagedFirmware arg)
   {
   	stagedFwValid = arg.stagedFwValid;
   	fwVersion = arg.fwVersion;
   	appVersion = arg.appVersion;
   	bootVersion = arg.bootVersion;
   	nvsramVersion = arg.nvsramVersion;
   	timeStamp = arg.timeStamp;
   }

   public byte[] getAppVersion()
   {
   	return appVersion;
   }

   public byte[] getBootVersion()
   {
   	return bootVersion;
   }

   public byte[] getFwVersion()
   {
   	return fwVersion;
   }

   public byte[] getNvsramVersion()
   {
   	return nvsramVersion;
   }

   public boolean getStagedFwValid()
   {
   	return stagedFwValid;
   }

   public long getTimeStamp()
   {
   	return timeStamp;
   }

   public void setAppVersion(byte[] arg)
   {
   	appVersion = arg;
   }

   public void setBootVersion(byte[] arg)
   {
   	bootVersion = arg;
   }

   public void setFwVersion(byte[] arg)
   {
   	fwVersion = arg;
   }

   public void setNvsramVersion(byte[] arg)
   {
   	nvsramVersion = arg;
   }

   public void setStagedFwValid(boolean arg)
   {
   	stagedFwValid = arg;
   }

   public void setTimeStamp(long arg)
   {
   	timeStamp = arg;
   }

   public void xdrDecode(XDRInputStream xin)
        throws RPCError
   {
       // Byte count of the record after this word; read at position 4 with a value of 40, it gives
       // endPos 44, and no field is read at or past byte 44.
       int rpcLength = xin.getInt();
       int endPos = rpcLength + xin.getPosition();

       // Each field is read only while bytes remain, so a shorter record leaves later fields at
       // their current values instead of reading into the next item.
       if (xin.getPosition() < endPos)
           stagedFwValid = xin.getBoolean();

       if (xin.getPosition() < endPos)
           fwVersion = xin.getFixedOpaque(VERSION_BYTES);

       if (xin.getPosition() < endPos)
           appVersion = xin.getFixedOpaque(VERSION_BYTES);

       if (xin.getPosition() < endPos)
           bootVersion = xin.getFixedOpaque(VERSION_BYTES);

       if (xin.getPosition() < endPos)
           nvsramVersion = xin.getFixedOpaque(NVSRAM_VERSION_LENGTH);

       if (xin.getPosition() < endPos)
           timeStamp = xin.getLong();

       // Moves past any trailing bytes a longer record carries, so the next decode starts at
       // endPos.
       xin.skip(endPos - xin.getPosition());
   }


   public void xdrEncode(XDROutputStream xout)
        throws RPCError
   {
       // Marks the length prefix; setLength(lenPos) after the last field fills in the size that
       // xdrDecode reads as rpcLength.
       int lenPos = xout.prepareLength();

         xout.putBoolean(stagedFwValid);
         xout.putFixedOpaque(fwVersion,VERSION_BYTES);
         xout.putFixedOpaque(appVersion,VERSION_BYTES);
         xout.putFixedOpaque(bootVersion,VERSION_BYTES);
         xout.putFixedOpaque(nvsramVersion,NVSRAM_VERSION_LENGTH);
         xout.putLong(timeStamp);

       xout.setLength(lenPos);
   }
}
