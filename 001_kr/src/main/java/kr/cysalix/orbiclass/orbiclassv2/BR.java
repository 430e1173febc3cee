package kr.cysalix.orbiclass.orbiclassv2;

/** Data-binding property ids, as the mapper's InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;
  public static final int teacherNotice = 1;
  public static final int eventHeader = 2;
  public static final int subject = 3;
  public static final int book = 4;
  public static final int slot = 5;
  public static final int title = 6;
  public static final int cart = 7;
  public static final int empty = 8;
  public static final int teacher = 9;
  public static final int myPackage = 10;
  public static final int record = 11;
  public static final int faq = 12;
  public static final int course = 13;
  public static final int event = 14;
  public static final int notice = 15;
  public static final int coursePosition = 16;
  public static final int question = 17;
  public static final int freepass = 18;
  public static final int lesson = 19;
  public static final int bestPackage = 20;
  public static final int banner = 21;
  public static final int bestCourses = 22;
  public static final int recentCourse = 23;
  public static final int lectureSingle = 24;
  public static final int classCast = 25;
  public static final int orderBook = 26;
  public static final int header = 27;
  public static final int viewModel = 28;
  public static final int comment = 29;
  public static final int recomment = 30;
  public static final int teacherReview = 31;
}
