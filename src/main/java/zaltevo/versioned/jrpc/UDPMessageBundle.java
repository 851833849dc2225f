package zaltevo.versioned.jrpc;

import java.net.InetAddress;

/**
 * A UDP message with the address and port it goes to or came from
 */
public class UDPMessageBundle
{
  private XDRMessageIOV m_Msg;

  private InetAddress m_Address;

  private int m_Port;

  public UDPMessageBundle(XDRMessageIOV msg, InetAddress address, int port)
  {
    m_Msg = msg;
    m_Address = address;
    m_Port = port;
  }

  public XDRMessageIOV getMsg()
  {
    return m_Msg;
  }

  public InetAddress getAddress()
  {
    return m_Address;
  }

  public int getPort()
  {
    return m_Port;
  }
}
