/*
 * Token tagged REFRESH in c_2.a that takes a single date and passes it to both date slots of the
 * c_2 constructor; that date defaults to the current time.
 */
package auth.token;

import com.amazon.identity.auth.device.dataobject.c_2;

import java.util.Date;

public class RefreshToken
  extends c_2
{
  public RefreshToken()
  {
    // Only the kind is set here; other fields keep the superclass defaults.
    this.f = c_2.a.REFRESH;
  }
  
  private RefreshToken(long paramLong, String paramString1, String paramString2, String paramString3, Date paramDate, byte[] paramArrayOfByte)
  {
    super(paramString1, paramString2, paramString3, paramDate, paramDate, paramArrayOfByte, c_2.a.REFRESH);
    m(paramLong);
  }
  
  public RefreshToken(String paramString1, String paramString2, String paramString3, Date paramDate, byte[] paramArrayOfByte)
  {
    super(paramString1, paramString2, paramString3, paramDate, paramDate, paramArrayOfByte, c_2.a.REFRESH);
  }
  
  public RefreshToken(String paramString1, String paramString2, String paramString3, byte[] paramArrayOfByte)
  {
    this(paramString1, paramString2, paramString3, new Date(), paramArrayOfByte);
  }
  
  public RefreshToken(RefreshToken paramRefreshToken)
  {
    // The date is cloned, so the copy does not share the source's Date; the private constructor
    // also passes e() on to m.
    this(paramRefreshToken.e(), paramRefreshToken.getAppFamilyId(), paramRefreshToken.getDirectedId(), paramRefreshToken.g(), new Date(paramRefreshToken.b().getTime()), paramRefreshToken.f());
  }
}
