/*
 * Turns a link string into an app action in three stages. First it reduces the link to a path by
 * stripping the app's base URL or a second fixed host prefix. Next it maps the first three
 * non-empty path segments to a route object, and finally it acts on the route. Events, courses,
 * announcements, notifications and resources navigate directly. Short links, attendance and live
 * quizzes need authorization and otherwise show the sign-in prompt. Unmatched links go to the
 * repository's openUrl.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UriRouter implements Function1<Object, Object> {
  public final AppLinks appConfig;
  public final Navigator navigator;
  /**
   * Captured at construction, so one router gives the same authorization answer for every link.
   */
  public final boolean isAuthorized;
  public final Repository repository;
  public final MessageQueue messageQueue;
  public final ScopeProvider scope;
  public final ApiRepository courseRepository;

  public UriRouter(final AppLinks appConfig, final Navigator navigator, final boolean isAuthorized, final Repository repository, MessageQueue messageQueue, ScopeProvider scope, ApiRepository courseRepository) {
    this.appConfig = appConfig;
    this.navigator = navigator;
    this.isAuthorized = isAuthorized;
    this.repository = repository;
    this.messageQueue = messageQueue;
    this.scope = scope;
    this.courseRepository = courseRepository;
  }

  @Override
  public final Object invoke(final Object uri) {
    String link = (String) uri;
    link.getClass();
    AppLinks links = this.appConfig;
    links.getClass();
    // Surrounding whitespace is dropped before any prefix test.
    String path = kotlin.text.StringsKt.trim(link).toString();
    boolean fallback = false;
    // Reduce the link to a path; null when it points to a foreign host
    stripHost: {
      // A link that already starts with '/' is used as the path unchanged. Otherwise it must equal
      // a known prefix ignoring case, giving "/", or start with that prefix plus '/', which is cut
      // off, so "<base>/events/12" becomes "/events/12".
      if (!StringsJvm.startsWith(path, "/", false)) {
        Iterator iterator = CollectionsKt.listOf(new String[] { links.baseUrl, "https://school.example" }).iterator();
        String prefix;
        do {
          if (!iterator.hasNext()) {
            // When no prefix matched, the path becomes null and the route is UnknownRoute holding
            // the original link, not an absolute URL.
            path = null;
            break stripHost;
          }
          prefix = (String) iterator.next();
          if (path.equalsIgnoreCase(prefix)) {
            path = "/";
            break stripHost;
          }
        } while (!StringsJvm.startsWith(path, prefix + "/", true));
        path = path.substring(prefix.length());
      }
    }
    ResourcesRoute resources = ResourcesRoute.INSTANCE;
    MyAttendanceRoute myAttendance = MyAttendanceRoute.INSTANCE;
    TeachAttendanceRoute teachAttendance = TeachAttendanceRoute.INSTANCE;
    Object route;
    if (path == null) {
      route = new UnknownRoute(link);
    } else {
      // Query and fragment are cut before splitting on '/', and empty segments are dropped:
      // "/courses/42/?x=1#top" gives [courses, 42].
      Iterable segments = kotlin.text.StringsKt.split(kotlin.text.StringsKt.substringBefore(kotlin.text.StringsKt.substringBefore(path, '?', path), '#', kotlin.text.StringsKt.substringBefore(path, '?', path)), new char[] { '/' }, false, 0);
      ArrayList list = new ArrayList<>();
      for (Object segment : segments) {
        if (((String) segment).length() > 0) {
          list.add(segment);
        }
      }
      // Missing segments read as null, and segments past the third are ignored.
      String first = (String) CollectionsKt.getOrNull(list, 0);
      String second = (String) CollectionsKt.getOrNull(list, 1);
      String third = (String) CollectionsKt.getOrNull(list, 2);
      Object matched;
      // Map the leading path segments to an in-app route
      found: {
        notFound: {
          if (first != null) {
            // Cases are chosen by hash and each confirms with equals, so a colliding word falls to
            // notFound.
            switch (first.hashCode()) {
              case -1983070683:
                // "resources" matches only when nothing follows it.
                if (!first.equals("resources") || second != null) {
                  break notFound;
                }
                matched = resources;
                break found;
              case -1291329255:
                {
                  if (!first.equals("events") || second == null) {
                    break notFound;
                  }
                  // A non-numeric id such as "events/abc" makes the link unknown.
                  Number number = StringsJvm.toLongOrNull(second);
                  if (number != null) {
                    long longValue = number.longValue();
                    matched = new EventsRoute(longValue);
                    break found;
                  }
                  break notFound;
                }
              case 97:
                if (!first.equals("a") || second == null) {
                  break notFound;
                }
                validCode: {
                  // A short-link code must be 1 to 512 characters, each a letter, a digit or one
                  // of "-_.~". "a/x.y-1" passes, while "a/x y" fails and clears second.
                  if (second.length() > 0 && second.length() <= 512) {
                    int i = 0;
                    while (true) {
                      if (i >= second.length()) {
                        break validCode;
                      }
                      char charAt = second.charAt(i);
                      if (!Character.isLetterOrDigit(charAt) && !kotlin.text.StringsKt.contains("-_.~", charAt, false)) {
                        break;
                      }
                      i++;
                    }
                  }
                  second = null;
                }
                if (second != null) {
                  matched = new ShortLinkRoute(second);
                  break found;
                }
                break notFound;
              case 3480:
                if (!first.equals("me")) {
                  break notFound;
                }
                // me/notifications opens the personal list. me/attendance/<number> opens one
                // course's attendance, and me/attendance with a missing or non-numeric third
                // segment falls back to the user's own attendance. Any other me/... link is
                // unknown.
                if (Intrinsics.areEqual(second, "notifications")) {
                  matched = new NotificationsRoute(true);
                  break found;
                }
                if (Intrinsics.areEqual(second, "attendance")) {
                  if (third != null) {
                    Number number = StringsJvm.toLongOrNull(third);
                    if (number != null) {
                      long longValue = number.longValue();
                      matched = new CourseAttendanceRoute(longValue);
                      break found;
                    }
                  }
                  matched = myAttendance;
                  break found;
                }
                break notFound;
              case 3377875:
                if (!first.equals("news")) {
                  break notFound;
                }
                // Leaves the switch for the shared news block below.
                break;
              case 110233717:
                // Any third segment after teach/attendance is ignored.
                if (!first.equals("teach") || !Intrinsics.areEqual(second, "attendance")) {
                  break notFound;
                }
                matched = teachAttendance;
                break found;
              case 565271564:
                if (!first.equals("announcements")) {
                  break notFound;
                }
                break;
              case 659036211:
                {
                  if (!first.equals("quizzes") || !Intrinsics.areEqual(second, "live") || third == null) {
                    break notFound;
                  }
                  Number number = StringsJvm.toLongOrNull(third);
                  if (number != null) {
                    long longValue = number.longValue();
                    matched = new LiveQuizRoute(longValue);
                    break found;
                  }
                  break notFound;
                }
              case 957948856:
                // courses/<id> opens the course, and courses/<id>/<item> also selects an item. An
                // item containing '.', as in courses/7/file.pdf, makes the link unknown.
                if (!first.equals("courses") || second == null) {
                  break notFound;
                }
                if (third == null) {
                  matched = new CourseRoute(second, null);
                  break found;
                }
                if (!kotlin.text.StringsKt.contains(third, '.', false)) {
                  matched = new CourseRoute(second, third);
                  break found;
                }
                break notFound;
              default:
                break notFound;
            }
            // "news" and "announcements" share the same handling
            if (second != null) {
              // A numeric second segment opens that announcement; "news", "news/latest" and the
              // like fall back to the general, non-personal notifications list.
              Number number = StringsJvm.toLongOrNull(second);
              if (number != null) {
                long longValue = number.longValue();
                matched = new AnnouncementRoute(longValue);
                break found;
              }
            }
            matched = new NotificationsRoute(false);
            break found;
          }
        }
        // Reached only through notFound.
        matched = null;
      }
      // An unmatched path from a known host is rebuilt into an absolute URL by links.absoluteUrl
      // before it is opened.
      route = matched == null ? new UnknownRoute(links.absoluteUrl(path)) : matched;
    }
    boolean isEvent = route instanceof EventsRoute;
    Navigator nav = this.navigator;
    if (isEvent) {
      Navigator.navigate(nav, new EventDestination(((EventsRoute) route).eventId));
    } else if (route instanceof CourseRoute) {
      CourseRoute courseRoute = (CourseRoute) route;
      Navigator.navigate(nav, new CourseDestination(courseRoute.courseId, courseRoute.itemId));
    } else if (route instanceof AnnouncementRoute) {
      Navigator.navigate(nav, new AnnouncementDestination(((AnnouncementRoute) route).announcementId));
    } else {
      boolean isShortLink = route instanceof ShortLinkRoute;
      boolean authorized = this.isAuthorized;
      MessageQueue queue = this.messageQueue;
      // Short links, both attendance routes, teach attendance and live quizzes share one pattern:
      // navigate or launch when authorized, otherwise raise the sign-in prompt on the message
      // queue.
      if (isShortLink) {
        ShortLinkRoute shortLink = (ShortLinkRoute) route;
        if (authorized) {
          Navigator.navigate(nav, new ShortLinkDestination(shortLink.code, null, 2));
        } else {
          SignInPrompt.setShown(queue, true);
        }
      } else if (route.equals(myAttendance)) {
        if (authorized) {
          Navigator.navigate(nav, MyAttendanceDestination.INSTANCE);
        } else {
          SignInPrompt.setShown(queue, true);
        }
      } else if (route instanceof CourseAttendanceRoute) {
        CourseAttendanceRoute attendance = (CourseAttendanceRoute) route;
        if (authorized) {
          Navigator.navigate(nav, new CourseAttendance(attendance.courseId));
        } else {
          SignInPrompt.setShown(queue, true);
        }
      } else if (route.equals(teachAttendance)) {
        if (authorized) {
          // Teach attendance goes through navigateWith, with an extra NavigatorLambda bound to the
          // same navigator.
          nav.navigateWith(TeachAttendanceDestination.INSTANCE, new NavigatorLambda(nav, (byte) 17));
        } else {
          SignInPrompt.setShown(queue, true);
        }
      } else if (route instanceof NotificationsRoute) {
        // Personal notifications are shown only when the route asked for them and the user is
        // authorized; fallback stays false, so any other case gets the general list.
        Navigator.navigate(nav, new NotificationsDestination(((NotificationsRoute) route).personal && authorized ? true : fallback));
      } else if (route.equals(resources)) {
        Navigator.navigate(nav, ResourcesDestination.INSTANCE);
      } else {
        boolean isLiveQuiz = route instanceof LiveQuizRoute;
        Repository repo = this.repository;
        if (isLiveQuiz) {
          if (authorized) {
            // The live quiz is handled in a coroutine launched in the supplied scope with the
            // default start, which receives the repository, links, route and course repository.
            SuspendBlock block = new SuspendBlock(repo, links, (LiveQuizRoute) route, this.courseRepository, null, (byte) 10);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
          } else {
            SignInPrompt.setShown(queue, true);
          }
        } else {
          // Any route type not handled above reaches Errors.noWhenBranchMatched and returns null
          // instead of Unit.
          if (!(route instanceof UnknownRoute)) {
            Errors.noWhenBranchMatched();
            return null;
          }
          repo.openUrl(((UnknownRoute) route).url);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
