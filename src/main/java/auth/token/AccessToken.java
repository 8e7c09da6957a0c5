/*
 * Token tagged ACCESS in c_2.a, built from three strings, a start date, an end date and a byte
 * array. A lifetime in milliseconds becomes the end date by adding it to the start date, and the
 * start date defaults to the current time.
 */
package auth.token;

import com.amazon.identity.auth.device.dataobject.c_2;

import java.util.Date;

public class AccessToken
  extends c_2
{
  public AccessToken()
  {
    // Only the kind is set here; every other field stays as the no-argument superclass constructor
    // leaves it.
    this.f = c_2.a.ACCESS;
  }
  
  private AccessToken(long paramLong, String paramString1, String paramString2, String paramString3, Date paramDate1, Date paramDate2, byte[] paramArrayOfByte)
  {
    super(paramString1, paramString2, paramString3, paramDate1, paramDate2, paramArrayOfByte, c_2.a.ACCESS);
    m(paramLong);
  }
  
  public AccessToken(String paramString1, String paramString2, String paramString3, long paramLong, byte[] paramArrayOfByte)
  {
    this(paramString1, paramString2, paramString3, new Date(), paramLong, paramArrayOfByte);
  }
  
  public AccessToken(String paramString1, String paramString2, String paramString3, Date paramDate, long paramLong, byte[] paramArrayOfByte)
  {
    // Example: a start of 1,000 ms and a lifetime of 3,600,000 give an end date of 3,601,000 ms.
    this(paramString1, paramString2, paramString3, paramDate, new Date(paramDate.getTime() + paramLong), paramArrayOfByte);
  }
  
  public AccessToken(String paramString1, String paramString2, String paramString3, Date paramDate1, Date paramDate2, byte[] paramArrayOfByte)
  {
    super(paramString1, paramString2, paramString3, paramDate1, paramDate2, paramArrayOfByte, c_2.a.ACCESS);
  }
  
  public AccessToken(AccessToken paramAccessToken)
  {
    // Both dates are wrapped in new Date objects, so the copy shares no mutable Date with the
    // source; the private constructor also passes e() on to m.
    this(paramAccessToken.e(), paramAccessToken.getAppFamilyId(), paramAccessToken.getDirectedId(), paramAccessToken.g(), new Date(paramAccessToken.b().getTime()), new Date(paramAccessToken.d().getTime()), paramAccessToken.f());
  }
}
