/*
 * Holds a label as a fixed block of UAL_MAX_BYTES bytes of UTF-16BE text padded with zero bytes.
 * It is written and read as fixed opaque XDR with no length word, unlike the length-prefixed
 * descriptor records that embed it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class UserAssignedLabel implements XDRType, SYMbolAPIConstants
{
  /**
   * Starts as UAL_MAX_BYTES zero bytes, which toString reads as an empty label.
   */
  private byte[] value = new byte[UAL_MAX_BYTES];

  public UserAssignedLabel(){}


  public UserAssignedLabel(byte[] value)
  {
    this.value = value;
  }



  public UserAssignedLabel(UserAssignedLabel value)
  {
    this.value = value.value;
  }



  public byte[] getValue()
  {
    return this.value;
  }



  public void setValue(byte[] value)
  {
    this.value = value;
  }



  /**
   * A label of the text, as UTF-16BE, of at most UAL_MAX_CHARS chars.
   */
  public UserAssignedLabel(String text)
  {
    // Truncation counts chars, and each char becomes two bytes in UTF-16BE: "ab" gives 00 61 00
    // 62, and the rest of value stays zero.
    String chars = text.length() > UAL_MAX_CHARS ? text.substring(0, UAL_MAX_CHARS) : text;
    byte[] bytes = chars.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
    System.arraycopy(bytes, 0, this.value, 0, bytes.length);
  }



  /**
   * The label's text, without the zero padding.
   */
  public String toString()
  {
    String text = new String(this.value, java.nio.charset.StandardCharsets.UTF_16BE);
    // The first NUL char ends the text, so the zero padding is dropped.
    int end = text.indexOf('\0');
    return end < 0 ? text : text.substring(0, end);
  }


  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    this.value = xdr.getFixedOpaque(UAL_MAX_BYTES);
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putFixedOpaque(this.value, UAL_MAX_BYTES);
  }
}
